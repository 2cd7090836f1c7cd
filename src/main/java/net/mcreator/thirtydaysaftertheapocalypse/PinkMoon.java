/*
 * Holds one static on-off flag, false until Example.frame reads "pink".
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class PinkMoon {
    public static boolean active;
}
