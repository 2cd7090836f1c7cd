/*
 * Holds one static on-off flag, false until Example.frame reads "harvest".
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class HarvestMoon {
    public static boolean active;
}
