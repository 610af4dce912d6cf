// Stands in for Minecraft's ServerPlayer: the one player, in creative mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return true;
    }
}
