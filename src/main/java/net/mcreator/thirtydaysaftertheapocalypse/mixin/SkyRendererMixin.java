/*
 * Replaces the vanilla moon with a moon-event texture whenever one of the five moon flags is set,
 * using the same order as MoonClientHandler's sky colours. The injection runs at the start of
 * SkyRenderer.renderMoon. It passes the original phase, rain brightness and pose stack to
 * RenderUtils.renderCustomMoon, then cancels so vanilla drawing is skipped.
 */
package net.mcreator.thirtydaysaftertheapocalypse.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.thirtydaysaftertheapocalypse.BloodMoon;
import net.mcreator.thirtydaysaftertheapocalypse.BlueMoon;
import net.mcreator.thirtydaysaftertheapocalypse.HarvestMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PinkMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PumpkinMoon;
import net.mcreator.thirtydaysaftertheapocalypse.client.RenderUtils;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.MoonPhase;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public class SkyRendererMixin {

    @Inject(method = "renderMoon", at = @At("HEAD"), cancellable = true)
    private void onRenderMoon(MoonPhase moonPhase, float rainBrightness, PoseStack poseStack, CallbackInfo ci) {
        Identifier moonTex = getActiveMoonTexture();
        // With no moon active the callback returns without cancelling, so vanilla renders its
        // usual moon.
        if (moonTex == null) return;

        Vector3f tintColor = getActiveMoonTint();
        RenderUtils.renderCustomMoon(poseStack, moonPhase, rainBrightness, moonTex, tintColor);
        // Cancelling after the custom draw keeps the vanilla moon from also being drawn.
        ci.cancel();
    }

    private static Identifier getActiveMoonTexture() {
        if (BloodMoon.active) return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/blood-moon.png");
        if (PinkMoon.active) return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/pink-moon.png");
        if (BlueMoon.active) return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/blue-moon.png");
        if (HarvestMoon.active) return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/harvest-moon.png");
        if (PumpkinMoon.active) return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/pumpkin-moon.png");
        return null;
    }

    private static Vector3f getActiveMoonTint() {
        // Every moon gets the same white 1, 1, 1 tint, built as a new vector on each call.
        return new Vector3f(1.0F, 1.0F, 1.0F);
    }

}
