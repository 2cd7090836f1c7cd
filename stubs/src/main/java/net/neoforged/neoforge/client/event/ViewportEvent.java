// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class ViewportEvent {
    /**
     * Only the tick and the colour in this stub, while NeoForge's fog event also gives the
     * renderer and the camera.
     */
    public static class ComputeFogColor extends Event {
        private final double partialTick;
        private float red, green, blue;

        public ComputeFogColor(double partialTick, float red, float green, float blue) {
            this.partialTick = partialTick;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public double getPartialTick() {
            return partialTick;
        }

        public float getRed() {
            return red;
        }

        public void setRed(float red) {
            this.red = red;
        }

        public float getGreen() {
            return green;
        }

        public void setGreen(float green) {
            this.green = green;
        }

        public float getBlue() {
            return blue;
        }

        public void setBlue(float blue) {
            this.blue = blue;
        }
    }
}
