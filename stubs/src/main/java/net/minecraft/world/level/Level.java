// Stands in for Minecraft's Level: blocks, block entities and entities by position; explosions and sounds are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import standin.Events;

public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final HolderLookup.Provider registryAccess = new HolderLookup.Provider() {};

    /** Null for air. */
    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.get(pos);
    }

    /**
     * Only stores the state and swaps the block entity; Minecraft also runs placement hooks and
     * neighbour updates as the flags ask.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        this.blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) this.blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /**
     * Deletes the entry, so later reads give null; Minecraft puts air there.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        this.blockEntities.remove(pos);
        return this.blocks.remove(pos) != null;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    public boolean addFreshEntity(Entity entity) {
        this.entities.add(entity);
        Events.add("spawned " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())
            + ", speed " + Events.number(entity.getDeltaMovement().length()));
        return true;
    }

    /**
     * Only records the explosion; Minecraft's explode also breaks blocks and damages entities.
     */
    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, false, Explosion.BlockInteraction.DESTROY);
        Events.explosion(explosion);
        return explosion;
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Events.add("sound " + sound.getLocation());
    }

    public HolderLookup.Provider registryAccess() {
        return this.registryAccess;
    }

    public enum ExplosionInteraction {
        TNT
    }
}
