// Stand-in for the host (Minecraft): a world held as maps of block states and tile entities by
// position. The sounds and particles it is asked for are recorded, not played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	private final boolean remote;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** The sounds played here, in order. */
	public final List<Sound> sounds = new ArrayList<>();
	/** The particles spawned here, in order. */
	public final List<Particle> particles = new ArrayList<>();
	/** The block ticks asked for and not run yet. */
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	/** Game ticks run so far. */
	protected long time;
	private final List<Entity> entities = new ArrayList<>();
	/** How hard the world is; Normal unless set. */
	public Difficulty difficulty = Difficulty.NORMAL;

	public World(boolean remote) {
		this.remote = remote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Places the state. A tile entity that was removed, or stood with another block, goes; the block
	 * gets a new one where it has one and none stands; a block placed over another is told so.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		states.put(pos, state);
		TileEntity tileEntity = tileEntities.get(pos);
		if (tileEntity != null && (tileEntity.isRemoved() || old.func_177230_c() != block)) {
			tileEntity.func_145843_s();
			tileEntities.remove(pos);
		}
		TileEntity made = tileEntities.containsKey(pos) || !block.hasTileEntity(state) ? null : block.createTileEntity(state, this);
		if (made != null)
			tileEntities.put(pos, made);
		if (old.func_177230_c() != block)
			block.func_220082_b(state, this, pos, old, false);
		// Always true here, unlike Minecraft, which returns false when the state is unchanged.
		return true;
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity tileEntity = tileEntities.get(pos);
		return tileEntity == null || tileEntity.isRemoved() ? null : tileEntity;
	}

	/** Puts a tile entity at the position, as a test builds its world. */
	public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}

	/** The block ticks asked for: each is due that many game ticks from now. */
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
	}

	/** Plays the sound at the block for the players near it, except the one given (none: null). */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Sound(sound, category, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
	}

	/** Plays the sound at the point for this world's own player only. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		// Recorded on a server world too; in Minecraft only the client's world plays it.
		sounds.add(new Sound(sound, category, x, y, z));
	}

	/** Adds the entity to the world; returns whether it was added. */
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** The entities in the world, in the order added. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	/** Whether no other entity in the world overlaps the entity's box. */
	@Override
	public boolean func_226668_i_(Entity entity) {
		return entities.stream().noneMatch(e -> e != entity && e.func_174813_aQ().func_72326_a(entity.func_174813_aQ()));
	}

	@Override
	public Difficulty func_175659_aa() {
		return difficulty;
	}

	/** The stand-in's world is in full light (15) everywhere; that less the amount. */
	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return 15 - amount;
	}

	/** Spawns a particle at the point, moving by dx/dy/dz. */
	public void func_195594_a(IParticleData type, double x, double y, double z, double dx, double dy, double dz) {
		// Recorded even on a server world, unlike Minecraft, where only the client's world spawns
		// particles.
		particles.add(new Particle(type, x, y, z, 1));
	}

	/** A sound played, where and in which group. */
	public record Sound(SoundEvent sound, SoundCategory category, double x, double y, double z) {
	}

	/** Particles spawned: their type, where and how many. */
	public record Particle(IParticleData type, double x, double y, double z, int count) {
	}

	/** A block's tick asked for at a position, due at that game time. */
	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}
}
