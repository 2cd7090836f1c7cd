/*
 * Tints fog toward a per-moon colour as night deepens, scaled by a darkness curve built from the
 * level's time of day. It runs after default-priority fog handlers and mixes their output instead
 * of replacing it. Unlike MoonClientHandler, it checks pumpkin first and does not skip the toxic
 * fog wasteland case.
 */
package net.mcreator.thirtydaysaftertheapocalypse.client;

import net.mcreator.thirtydaysaftertheapocalypse.BloodMoon;
import net.mcreator.thirtydaysaftertheapocalypse.BlueMoon;
import net.mcreator.thirtydaysaftertheapocalypse.HarvestMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PinkMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PumpkinMoon;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MoonSkyTransition {

    /**
     * Returns a 24-bit RGB value without alpha, or -1 when no moon is active; -1 cannot collide
     * with these colours because each fits in 24 bits.
     */
    private static int getActiveMoonColor() {
        if (PumpkinMoon.active) return 0xFF6B1A;
        if (BloodMoon.active)   return 0x8B1A1A;
        if (BlueMoon.active)    return 0x1E3A8A;
        if (HarvestMoon.active) return 0xFFB000;
        if (PinkMoon.active)    return 0xEC4899;
        return -1;
    }

    /**
     * Get darkness 0..0.9 based on the time of day: ramps up from 12000 to 18000,
     * stays at 0.9 until 23000, then fades back out by 24000.
     */
    private static float getDarkness(Level level, double partialTick) {
        // Uses the time of day folded into one 24000-tick cycle.
        long dayTime = level.getDayTime() % 24000;
        float t = (float)(dayTime + partialTick);

        if (t < 12000) return 0.0F;
        if (t < 13000) return (t - 12000) / 1000.0F * 0.25F;
        // Linear climb from 0.25 to 0.9, e.g. t = 15500 gives 0.25 + 0.5 × 0.65 = 0.575.
        if (t < 18000) return 0.25F + (t - 13000) / 5000.0F * 0.65F;
        if (t < 23000) return 0.9F;
        // Linear fade from 0.9 to 0, e.g. t = 23500 gives 0.9 × 0.5 = 0.45.
        if (t < 24000) return 0.9F * (1.0F - (t - 23000) / 1000.0F);
        // Reached when partialTick pushes t to 24000 or beyond, e.g. dayTime 23999 plus a full
        // tick.
        return 0.0F;
    }

    // Runs after MoonClientHandler's outright fog colour, which it blends from.
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        if (level == null) return;

        int moonColor = getActiveMoonColor();
        if (moonColor == -1) return;

        float darkness = getDarkness(level, event.getPartialTick());
        // Skips the blend in roughly the first 40 ticks after 12000, where the change would be
        // negligible.
        if (darkness <= 0.01F) return;

        float mr = ((moonColor >> 16) & 0xFF) / 255.0F;
        float mg = ((moonColor >> 8) & 0xFF) / 255.0F;
        float mb = (moonColor & 0xFF) / 255.0F;

        // Blend the existing fog toward the moon colour, scaled by darkness
        float strength = darkness * 0.55F;
        // At darkness 0.9 the strength is 0.495, so the old fog keeps 0.505 of its weight and the
        // moon channel adds 0.9 × 0.495 + 0.1 × 0.9 ≈ 0.536 of itself. The weights can sum past 1,
        // which the clamps below cap.
        float r = event.getRed()   * (1.0F - strength) + mr * strength * 0.9F + mr * 0.1F * darkness;
        float g = event.getGreen() * (1.0F - strength) + mg * strength * 0.9F + mg * 0.1F * darkness;
        float b = event.getBlue()  * (1.0F - strength) + mb * strength * 0.9F + mb * 0.1F * darkness;

        event.setRed(Math.min(1.0F, r));
        event.setGreen(Math.min(1.0F, g));
        event.setBlue(Math.min(1.0F, b));

    }

}
