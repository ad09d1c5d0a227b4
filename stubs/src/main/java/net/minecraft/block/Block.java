// Stand-in for the host (Minecraft): the base of every block type, a registry entry.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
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
		// Holds no property values here, so reading any property throws; Minecraft's default state
		// holds a value for every property.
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

	/** Whether the block has a tile entity standing with it (Forge); none by default. */
	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	/** A new tile entity to stand with the block, made by the world where it is placed (Forge); null for none. */
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	/** Called by the world after the block was placed where another block stood; moving: whether it was pushed there. */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** A tick the block asked the world for (through its pending block ticks); only a server world runs them. */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}
}
