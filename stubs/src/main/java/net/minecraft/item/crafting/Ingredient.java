// Stand-in for the host (Minecraft): what may fill a recipe's slot.
package net.minecraft.item.crafting;

public class Ingredient {
	/** The ingredient that nothing matches. */
	public static final Ingredient field_193370_a = new Ingredient();
}
