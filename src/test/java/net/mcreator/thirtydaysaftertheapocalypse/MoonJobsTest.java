/*
 * JUnit 4 tests that call Example.frame with chosen moons, time, biome and toxic fog, then check
 * the sky colour, fog colour and moon quad it returns. Between them they cover which moon wins
 * when several are active, the night darkness curve, the moon's phase cell, and when the
 * wasteland's toxic fog stops any change.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

import static net.mcreator.thirtydaysaftertheapocalypse.Example.frame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.mcreator.thirtydaysaftertheapocalypse.Example.Frame;

import org.junit.Test;

public class MoonJobsTest {
    static final String PLAINS = "minecraft:plains", WASTELAND = "thirty_days_after_the_apocalypse:wasteland";
    /**
     * Each entry drops the moon that won in the entry before it: the expected colours show blood
     * winning, then pink, blue, harvest and pumpkin.
     */
    static final String[] BY_PRIORITY = {"pumpkin,harvest,blue,pink,blood", "pumpkin,harvest,blue,pink", "pumpkin,harvest,blue", "pumpkin,harvest", "pumpkin"};
    static final int BLOOD_SKY = 0xFF551111;
    /**
     * Equals Example.FOG in every channel, so this is the fog left untouched.
     */
    static final float[] GAME_FOG = {1, 1, 1};

    static float[] fog(Frame f) {
        return new float[] {f.fog().getRed(), f.fog().getGreen(), f.fog().getBlue()};
    }

    @Test
    public void skyTintBloodFirst() throws Exception {
        // The expected colour for each BY_PRIORITY entry, that is, blood, pink, blue, harvest and
        // pumpkin.
        int[] sky = {BLOOD_SKY, 0xFF4A1535, 0xFF152D5A, 0xFF554A12, 0xFF5A3410};
        for (int i = 0; i < 5; i++) {
            assertEquals(BY_PRIORITY[i], sky[i], frame(BY_PRIORITY[i], 0, PLAINS, false).sky());
        }
    }

    @Test
    public void fogColourBloodFirst() throws Exception {
        // Exact daytime fog colours in the same order, checked with no tolerance.
        float[][] fog = {{0.333F, 0.067F, 0.067F}, {0.29F, 0.082F, 0.208F}, {0.082F, 0.176F, 0.353F}, {0.333F, 0.29F, 0.071F}, {0.3F, 0.14F, 0.04F}};
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(BY_PRIORITY[i], fog[i], fog(frame(BY_PRIORITY[i], 0, PLAINS, false)), 0);
        }
    }

    @Test
    public void nightBlendsTheSetFogPumpkinFirst() throws Exception {
        // Red is expected at 0.570 with all five moons at 15500, not blood's daytime 0.333, so the
        // time of day changes the result.
        assertArrayEquals(new float[] {0.570F, 0.189F, 0.081F}, fog(frame(BY_PRIORITY[0], 15500, PLAINS, false)), 0.001F);
    }

    @Test
    public void customMoonWithThePhaseCell() throws Exception {
        // Day 5 chooses phase cell 5. Blue wins over harvest for the texture too.
        Frame f = frame("blue,harvest", 5 * 24000, PLAINS, false);
        assertEquals("thirty_days_after_the_apocalypse:textures/blue-moon.png", f.moon().texture.toString());
        // Corner 2 is the +x, +z corner: position 20, -100, 20 under the identity pose, u 0.25 +
        // 0.25, v 0.5 + 0.5, a white tint, and alpha 1 from the brightness Example passes.
        assertArrayEquals(new float[] {20, -100, 20, 0.5F, 1, 1, 1, 1, 1}, f.moon().vertices.get(2), 0);
        assertTrue(f.ci().isCancelled());
    }

    @Test
    public void noMoonChangesNothing() throws Exception {
        // No moon name appears in "none", so every flag is off.
        Frame f = frame("none", 15500, PLAINS, false);
        assertEquals(Example.SKY, f.sky());
        assertArrayEquals(GAME_FOG, fog(f), 0);
        assertFalse(f.ci().isCancelled());
        assertNull(f.moon());
    }

    @Test
    public void toxicFogSkipsOnlyInTheWasteland() throws Exception {
        // A blood moon in the wasteland with toxic fog leaves both sky and fog as the game set
        // them.
        Frame f = frame("blood", 0, WASTELAND, true);
        assertEquals(Example.SKY, f.sky());
        assertArrayEquals(GAME_FOG, fog(f), 0);
        // Toxic fog outside the wasteland, or with no player at all, still lets the blood sky
        // through.
        assertEquals(BLOOD_SKY, frame("blood", 0, PLAINS, true).sky());
        assertEquals(BLOOD_SKY, frame("blood", 0, null, true).sky());
    }

    @Test
    public void darknessCurveAndClamp() throws Exception {
        // Pumpkin's red is 0.3 + 0.43 * darkness.
        long[] times = {11999, 12000, 13000, 20000, 23500, 3 * 24000 + 12500};
        // From the rule above: 11999 and 12000 give darkness 0, 13000 gives 0.25, and 3 * 24000 +
        // 12500 gives 0.125, the same as 12500 would, so only the time within the day counts.
        float[] red = {0.3F, 0.3F, 0.4075F, 0.687F, 0.4935F, 0.35375F};
        for (int i = 0; i < times.length; i++) {
            assertEquals("t=" + times[i], red[i], frame("pumpkin", times[i], PLAINS, false).fog().getRed(), 0.0001F);
        }
        // Inside the toxic wasteland red stays at the game's 1.0, even at 20000.
        assertEquals(1.0F, frame("pumpkin", 20000, WASTELAND, true).fog().getRed(), 0);
    }
}
