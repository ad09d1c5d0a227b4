// Stand-in for the host (Minecraft): the material a tool is made of, with its values.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	/** How many uses an item of this tier lasts: its durability. */
	int func_200926_a();

	/** How fast an item of this tier breaks blocks. */
	float func_200928_b();

	/** The attack damage an item of this tier adds to its own. */
	float func_200929_c();

	/** Which blocks an item of this tier can harvest. */
	int func_200925_d();

	/** How well an item of this tier takes enchantments. */
	int func_200927_e();

	/** What repairs an item of this tier. */
	Ingredient func_200924_f();
}
