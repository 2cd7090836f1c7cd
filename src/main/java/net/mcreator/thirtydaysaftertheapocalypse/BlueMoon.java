/*
 * Holds one static on-off flag, false until Example.frame reads "blue".
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class BlueMoon {
    public static boolean active;
}
