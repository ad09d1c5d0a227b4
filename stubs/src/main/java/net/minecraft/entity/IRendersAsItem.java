// Stand-in for the host (Minecraft): an entity drawn as an item's icon.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	/** The stack whose icon shows the entity. */
	ItemStack func_184543_l();
}
