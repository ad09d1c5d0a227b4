// Stand-in for the host (Minecraft): a plain container tile entity, as the game's containers are:
// its slots, offered through the item handler capability.
package net.minecraft.tileentity;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ContainerTileEntity extends TileEntity {
	private final ItemStackHandler slots;

	/** A container of that many empty slots, of no registered type. */
	public ContainerTileEntity(int size) {
		super(null);
		slots = new ItemStackHandler(size);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> slots).cast() : super.getCapability(capability, side);
	}
}
