// Stand-in for the host (Minecraft): a plain container tile entity, as the game's containers are:
// its slots, offered through the item handler capability and saved and loaded with its data.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ContainerTileEntity extends TileEntity implements IItemHandlerModifiable {
	private final ItemStack[] slots;

	/** A container of that many empty slots. */
	public ContainerTileEntity(int size) {
		slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (LazyOptional<T>) LazyOptional.of(this) : super.getCapability(capability, side);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		for (int i = 0; i < slots.length; i++)
			compound.put("Slot" + i, slots[i].func_77946_l());
		return super.func_189515_b(compound);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		for (int i = 0; i < slots.length; i++)
			slots[i] = compound.get("Slot" + i) instanceof ItemStack ? ((ItemStack) compound.get("Slot" + i)).func_77946_l() : ItemStack.field_190927_a;
	}
}
