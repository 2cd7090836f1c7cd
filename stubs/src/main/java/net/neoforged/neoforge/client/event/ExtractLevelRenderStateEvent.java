// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class ExtractLevelRenderStateEvent extends Event {
    private final LevelRenderState renderState;

    public ExtractLevelRenderStateEvent(LevelRenderState renderState) {
        this.renderState = renderState;
    }

    public LevelRenderState getRenderState() {
        return renderState;
    }

    public static class LevelRenderState {
        public final SkyRenderState skyRenderState = new SkyRenderState();
    }

    public static class SkyRenderState {
        /** ARGB. */
        public int skyColor;
    }
}
