// Stand-in for the host (Forge): item slots, saved to and loaded from a compound (which may set their number).
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemStackHandler implements IItemHandlerModifiable {
	private ItemStack[] stacks;

	/** That many empty slots. */
	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	/** Called after a slot was set; does nothing unless a subclass adds to it. */
	protected void onContentsChanged(int slot) {
	}

	/** The number of slots and a copy of each stack. */
	public CompoundNBT serializeNBT() {
		CompoundNBT compound = new CompoundNBT();
		// Forge saves an "Items" list of non-empty stacks, each with its slot; this stub uses one
		// key per slot.
		compound.put("Size", stacks.length);
		for (int i = 0; i < stacks.length; i++)
			compound.put("Slot" + i, stacks[i].func_77946_l());
		return compound;
	}

	/** Takes the slots that the compound holds; with no size saved, the slots stay as many and empty. */
	public void deserializeNBT(CompoundNBT compound) {
		stacks = new ItemStack[compound.get("Size") instanceof Integer ? (int) compound.get("Size") : stacks.length];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = compound.get("Slot" + i) instanceof ItemStack ? ((ItemStack) compound.get("Slot" + i)).func_77946_l() : ItemStack.field_190927_a;
	}
}
