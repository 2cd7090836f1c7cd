/*
 * Holds one static on-off flag, false until Example.frame reads "blood".
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class BloodMoon {
    public static boolean active;
}
