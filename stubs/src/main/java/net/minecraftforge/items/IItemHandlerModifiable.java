// Stand-in for the host (Forge): slots of item stacks that can also be set.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	/** Puts the stack into the slot, replacing what was there. */
	void setStackInSlot(int slot, ItemStack stack);
}
