// Stand-in for the host (Minecraft): what stands with a block at a position, keeping data there
// and offering capabilities.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
	private final TileEntityType<?> type;
	private boolean removed;
	private boolean changed;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	/** The tile entity's type. */
	public TileEntityType<?> func_200662_C() {
		return type;
	}

	/** The capability offered on a side (null: whatever the side); none here. */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}

	/** Writes the tile entity's data into the compound and returns it. */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		// Writes nothing here, unlike Minecraft, which stores the id and position.
		return compound;
	}

	/** Loads the tile entity's data from the compound; the state is the block's. */
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
	}

	/** Marks the tile entity's data changed, so its chunk is saved again. */
	public void func_70296_d() {
		changed = true;
	}

	/** Whether its data was marked changed. */
	public boolean isChanged() {
		return changed;
	}

	/** Marks the tile entity removed: the world hands it out no more and replaces it. */
	public void func_145843_s() {
		removed = true;
	}

	/** Whether it was removed. */
	public boolean isRemoved() {
		return removed;
	}
}
