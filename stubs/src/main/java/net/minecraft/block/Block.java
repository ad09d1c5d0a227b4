// Stand-in for the host (Minecraft): the base of every block type, a registry entry.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class Block extends AbstractBlock {
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** The block's state before any property is changed. */
	public BlockState func_176223_P() {
		return defaultState;
	}

	/** The item that places this block; air when there is none. */
	public Item func_199767_j() {
		return item == null ? Items.AIR : item;
	}

	/** Ties the block to the item that places it. */
	public void setItem(Item item) {
		this.item = item;
	}
}
