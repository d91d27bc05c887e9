// Stand-in for Minecraft's Level: blocks by position, and the sounds, particles and updates sent
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Blocks are held in maps, and an unset position reads as air. The sound call only records the
 * sound, and setBlockEntity also places the entity's state.
 */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new Random()::nextFloat;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public int particles, updates;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, BlockState.AIR); }
    public void setBlock(BlockPos pos, BlockState state) { states.put(pos, state); }

    public void setBlockEntity(BlockEntity blockEntity) {
        setBlock(blockEntity.f_58858_, blockEntity.placedState);
        blockEntities.put(blockEntity.f_58858_, blockEntity);
        blockEntity.f_58857_ = this;
    }

    public void m_5594_(Object player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
