/*
 * Holds one static on-off flag, false until Example.frame reads "pumpkin".
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class PumpkinMoon {
    public static boolean active;
}
