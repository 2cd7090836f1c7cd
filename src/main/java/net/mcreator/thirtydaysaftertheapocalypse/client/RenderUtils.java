/*
 * Writes one tinted, textured square for a moon phase into a buffer begun for the given texture,
 * placed by the pose stack's current transform, and keeps no state between calls.
 */
package net.mcreator.thirtydaysaftertheapocalypse.client;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.MoonPhase;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class RenderUtils {
    private static final float SIZE = 20.0F;
    private static final float DISTANCE = 100.0F;

    /**
     * Draws one textured quad like the default moon's, opposite the sun, with the phase's cell of
     * a 4 by 2 phase sheet.
     */
    public static void renderCustomMoon(PoseStack poseStack, MoonPhase moonPhase, float rainBrightness, Identifier texture, Vector3f tintColor) {
        int phase = moonPhase.ordinal();
        // Column is phase mod 4 and row is phase div 4, each cell a quarter wide and half tall;
        // phase 5 gives u0 0.25 and v0 0.5.
        float u0 = phase % 4 / 4.0F;
        float v0 = phase / 4 / 2.0F;
        // Corners run round the square; the first two entries are x and z, the last two the
        // texture coordinates.
        float[][] corners = {{-SIZE, -SIZE, u0, v0}, {SIZE, -SIZE, u0 + 0.25F, v0}, {SIZE, SIZE, u0 + 0.25F, v0 + 0.5F}, {-SIZE, SIZE, u0, v0 + 0.5F}};
        Matrix4f pose = poseStack.last().pose();
        BufferBuilder buffer = BufferBuilder.begin(texture);
        for (float[] c : corners) {
            // Rain brightness becomes the vertex alpha.
            buffer.addVertex(pose, c[0], -DISTANCE, c[1]).setUv(c[2], c[3]).setColor(tintColor.x(), tintColor.y(), tintColor.z(), rainBrightness);
        }
    }
}
