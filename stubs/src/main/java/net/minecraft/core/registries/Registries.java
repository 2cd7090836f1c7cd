// Stand-in for the game.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registries {
    /**
     * A null parent in this stub, whereas the game places registry keys under its root registry.
     */
    public static final ResourceKey<?> BIOME = ResourceKey.create(null, Identifier.fromNamespaceAndPath("minecraft", "worldgen/biome"));
}
