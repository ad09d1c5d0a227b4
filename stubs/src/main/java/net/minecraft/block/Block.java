// Stand-in for the host (Minecraft): the base of every block type, a registry entry.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock {
	private final BlockState defaultState = new BlockState(this);
	private final StateContainer stateContainer = new StateContainer();

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** The block's state before any property is changed. */
	public BlockState func_176223_P() {
		return defaultState;
	}

	/** The item that places this block: no block of the stand-in has one, so air. */
	public Item func_199767_j() {
		return Items.AIR;
	}

	/** The properties this block's states hold (none here). */
	public StateContainer func_176194_O() {
		return stateContainer;
	}

	/** A new tile entity to stand with the block, made by the world where the block is placed; null for none. */
	public TileEntity createTileEntity(BlockState state, IWorld world) {
		return null;
	}

	/** Called by the world after the block was placed where another block stood. */
	public void onBlockAdded(BlockState state, World world, BlockPos pos, BlockState oldState) {
	}

	/** A tick the block asked the world for (through World.scheduleTick); only a server world runs them. */
	public void tick(BlockState state, ServerWorld world, BlockPos pos) {
	}
}
