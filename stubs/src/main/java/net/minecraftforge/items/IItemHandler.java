// Stand-in for the host (Forge): slots of item stacks that can be read.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	/** The stack in the slot; the empty stack when nothing is there. */
	ItemStack getStackInSlot(int slot);
}
