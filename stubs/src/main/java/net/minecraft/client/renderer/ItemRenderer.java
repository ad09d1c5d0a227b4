// Stand-in for the host (Minecraft): draws items as icons; the stand-in has no icons, so it keeps
// the stacks it was asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	/** The stacks drawn, in order. */
	public final List<ItemStack> drawn = new ArrayList<>();

	/** Draws the stack's icon. */
	public void draw(ItemStack stack) {
		drawn.add(stack);
	}
}
