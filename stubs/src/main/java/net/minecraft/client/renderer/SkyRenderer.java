// Stand-in for the game: the mixin's target.
package net.minecraft.client.renderer;

public class SkyRenderer {}
