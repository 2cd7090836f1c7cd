/*
 * Holds one static on-off flag, false until Example.frame's toxicFog argument sets it.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class ToxicFog {
    public static boolean active;
}
