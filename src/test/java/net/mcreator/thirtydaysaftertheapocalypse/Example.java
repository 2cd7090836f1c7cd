/*
 * Runs one frame as the game would. A static block registers the mod's handler classes on a mod
 * bus and on the game bus and posts client setup once. Each frame call then sets every event flag,
 * installs a new level and an optional player, posts the sky-extract and fog events, and calls the
 * mixin's moon handler through reflection. A Frame carries the results, and main prints one frame
 * built from its four arguments. Every call overwrites shared statics (the flags, the Minecraft
 * singleton's level and player, and BufferBuilder.last), so frames must run one at a time.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.mcreator.thirtydaysaftertheapocalypse.client.MoonClientHandler;
import net.mcreator.thirtydaysaftertheapocalypse.client.MoonSkyTransition;
import net.mcreator.thirtydaysaftertheapocalypse.mixin.SkyRendererMixin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.MoonPhase;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Does the game's part for one frame: loads the mod, posts the frame's events and applies the mixin. */
public class Example {
    /**
     * An opaque ARGB colour for the sky's start, which tests compare against to find an unchanged
     * sky.
     */
    static final int SKY = 0xFF78A7FF;
    /**
     * The starting value of each fog channel.
     */
    static final float FOG = 1.0F;

    static {
        // This has to run before anything logs, because Log4j reads this property once, when it
        // first builds its context.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        // Handlers are registered before the setup event is posted, so they receive it.
        modBus.register(MoonClientHandler.class);
        NeoForge.EVENT_BUS.register(MoonSkyTransition.class);
        modBus.post(new FMLClientSetupEvent());
    }

    /**
     * The sky colour after the extract event, the fog event after its handlers, the last buffer
     * begun (null if none) and the callback showing whether the moon handler cancelled.
     */
    record Frame(int sky, ViewportEvent.ComputeFogColor fog, BufferBuilder moon, CallbackInfo ci) {}

    /** Moons: any of blood, pink, blue, harvest, pumpkin. Biome: namespace:path, or null for no player. */
    static Frame frame(String moons, long dayTime, String biome, boolean toxicFog) throws Exception {
        // A flag is set when its name appears as a substring, so "none" clears all five and
        // "blue,harvest" sets two.
        BloodMoon.active = moons.contains("blood");
        PinkMoon.active = moons.contains("pink");
        BlueMoon.active = moons.contains("blue");
        HarvestMoon.active = moons.contains("harvest");
        PumpkinMoon.active = moons.contains("pumpkin");
        ToxicFog.active = toxicFog;
        Minecraft mc = Minecraft.getInstance();
        // A new level on every call, so no earlier frame's time or biomes remain.
        mc.level = new ClientLevel();
        mc.level.dayTime = dayTime;
        String[] id = biome == null ? null : biome.split(":");
        // The lambda uses id only when it runs, so with a null biome it throws only if something
        // asks for a biome; every position gets the same biome.
        mc.level.biomes = pos -> ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath(id[0], id[1]));
        // With no biome there is no player.
        mc.player = biome == null ? null : new LocalPlayer(mc.level, new BlockPos(0, 64, 0));

        var state = new ExtractLevelRenderStateEvent.LevelRenderState();
        state.skyRenderState.skyColor = SKY;
        NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(state));
        // post returns the same event, so the handlers' changes to the colours of (1, 1, 1) can be
        // read from it.
        var fog = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0, FOG, FOG, FOG));

        // The handler is looked up by name and signature and made accessible, so it can be called
        // directly.
        Method handler = SkyRendererMixin.class.getDeclaredMethod("onRenderMoon", MoonPhase.class, float.class, PoseStack.class, CallbackInfo.class);
        handler.setAccessible(true);
        // This callback can be cancelled, so the handler can mark the game's moon as replaced.
        CallbackInfo ci = new CallbackInfo("renderMoon", true);
        // Cleared so that a buffer from an earlier frame does not show up here; null afterwards
        // means nothing was begun.
        BufferBuilder.last = null;
        // The phase index is the day count mod 8: 5 * 24000 gives index 5. A negative time gives a
        // negative index and throws. The float argument is 1.
        handler.invoke(new SkyRendererMixin(), MoonPhase.values()[(int) (dayTime / 24000 % 8)], 1.0F, new PoseStack(), ci);
        return new Frame(state.skyRenderState.skyColor, fog, BufferBuilder.last, ci);
    }

    public static void main(String[] args) throws Exception {
        // Arguments are the moons, time, biome and toxic-fog flag, so a biome always exists when
        // run this way.
        Frame f = frame(args[0], Long.parseLong(args[1]), args[2], Boolean.parseBoolean(args[3]));
        // Sky as eight hex digits, fog to three places, and the buffer's texture and vertices if
        // the handler cancelled, else "default".
        System.out.printf("sky: %08X%nfog: %.3f %.3f %.3f%nmoon: %s%n", f.sky(), f.fog().getRed(), f.fog().getGreen(), f.fog().getBlue(),
            f.ci().isCancelled() ? f.moon().texture + " " + Arrays.deepToString(f.moon().vertices.toArray()) : "default");
    }
}
