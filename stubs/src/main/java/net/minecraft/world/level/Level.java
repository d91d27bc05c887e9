// Stand-in for Minecraft's Level: blocks and block entities by position on the client or the server side, and what it plays and sends
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new Random()::nextFloat;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public int particles;
    public int updates;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, BlockState.AIR); }

    public void setBlock(BlockPos pos, BlockState state) { states.put(pos, state); }

    public void setBlockEntity(BlockEntity blockEntity) {
        setBlock(blockEntity.f_58858_, blockEntity.placedState);
        blockEntities.put(blockEntity.f_58858_, blockEntity);
        blockEntity.f_58857_ = this;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
