/*
 * Recolours the client's sky and fog while any of the five moon events is active. Both are left
 * alone when the player stands in the wasteland biome during toxic fog. The setup handler
 * registers the nested class on the NeoForge game bus. Its two handlers share the same guards and
 * the same moon order: blood, pink, blue, harvest, pumpkin. Each moon class's static active flag,
 * read at render time, decides the colours.
 */
package net.mcreator.thirtydaysaftertheapocalypse.client;

import net.mcreator.thirtydaysaftertheapocalypse.BloodMoon;
import net.mcreator.thirtydaysaftertheapocalypse.BlueMoon;
import net.mcreator.thirtydaysaftertheapocalypse.HarvestMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PinkMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PumpkinMoon;
import net.mcreator.thirtydaysaftertheapocalypse.ToxicFog;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(Dist.CLIENT)
public class MoonClientHandler {
   /**
    * Biome key compared against the player's current biome; it must equal the mod's registered
    * wasteland id or the toxic fog exemption never triggers.
    */
   private static final ResourceKey<Biome> WASTELAND = ResourceKey.create(
      Registries.BIOME,
      Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "wasteland")
   );

   private static boolean isAnyMoonActive() {
      return BloodMoon.active || HarvestMoon.active || BlueMoon.active || PinkMoon.active || PumpkinMoon.active;
   }

   /**
    * True only when toxic fog is active and a local player exists whose block position lies in the
    * wasteland; with no player, moon colours still apply.
    */
   private static boolean isToxicFogInWasteland() {
      if (!ToxicFog.active) {
         return false;
      } else {
         Minecraft mc = Minecraft.getInstance();
         if (mc.player == null) {
            return false;
         } else {
            var biome = mc.player.level().getBiome(mc.player.blockPosition());
            return biome.is(WASTELAND);
         }
      }
   }

   @SubscribeEvent
   public static void clientLoad(FMLClientSetupEvent event) {
      // The render and fog events fire on the game bus, not the mod bus this class listens on, so
      // the nested handlers are registered here once client setup runs.
      NeoForge.EVENT_BUS.register(MoonClientHandlerForgeBusEvents.class);
   }

   private static class MoonClientHandlerForgeBusEvents {
      @SubscribeEvent
      public static void onExtractLevelRenderState(ExtractLevelRenderStateEvent event) {
         if (!isAnyMoonActive()) {
            return;
         }
         if (isToxicFogInWasteland()) {
            return;
         }
         // When several flags are set, only the first active moon in this order wins; the value is
         // a full-alpha ARGB colour written over the extracted sky state.
         if (BloodMoon.active) {
            event.getRenderState().skyRenderState.skyColor = 0xFF551111;
         } else if (PinkMoon.active) {
            event.getRenderState().skyRenderState.skyColor = 0xFF4A1535;
         } else if (BlueMoon.active) {
            event.getRenderState().skyRenderState.skyColor = 0xFF152D5A;
         } else if (HarvestMoon.active) {
            event.getRenderState().skyRenderState.skyColor = 0xFF554A12;
         } else if (PumpkinMoon.active) {
            event.getRenderState().skyRenderState.skyColor = 0xFF5A3410;
         }
      }

      @SubscribeEvent
      public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
         if (!isAnyMoonActive()) {
            return;
         }
         if (isToxicFogInWasteland()) {
            return;
         }
         // For blood, pink, blue and harvest each channel equals the matching sky byte over 255,
         // e.g. 0x55 / 255 ≈ 0.333; pumpkin's fog is darker than its sky. MoonSkyTransition later
         // blends from whatever is set here.
         if (BloodMoon.active) {
            event.setRed(0.333F);
            event.setGreen(0.067F);
            event.setBlue(0.067F);
         } else if (PinkMoon.active) {
            event.setRed(0.29F);
            event.setGreen(0.082F);
            event.setBlue(0.208F);
         } else if (BlueMoon.active) {
            event.setRed(0.082F);
            event.setGreen(0.176F);
            event.setBlue(0.353F);
         } else if (HarvestMoon.active) {
            event.setRed(0.333F);
            event.setGreen(0.29F);
            event.setBlue(0.071F);
         } else if (PumpkinMoon.active) {
            event.setRed(0.3F);
            event.setGreen(0.14F);
            event.setBlue(0.04F);
         }
      }
   }
}
