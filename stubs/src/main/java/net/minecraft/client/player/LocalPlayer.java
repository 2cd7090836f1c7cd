// Stand-in for the game.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

/**
 * Only a level and a fixed position in this stub; the game's player is a full entity that moves.
 */
public record LocalPlayer(ClientLevel level, BlockPos blockPosition) {}
