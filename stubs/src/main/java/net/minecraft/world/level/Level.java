// Stand-in for the game: whoever runs it sets the time of day and the biomes.
package net.minecraft.world.level;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public long dayTime;
    public Function<BlockPos, ResourceKey<Biome>> biomes;

    public long getDayTime() {
        return dayTime;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return new Holder<>(biomes.apply(pos));
    }
}
