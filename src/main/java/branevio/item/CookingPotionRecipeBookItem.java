/*
 * Registers one plain item, cooking_potion_recipe_book, in ItemGroup.field_78026_f, with no use
 * action or other custom behaviour.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class CookingPotionRecipeBookItem extends BraneVioModElements.ModElement {
	/**
	 * Forge fills this after registration; code reading it earlier sees null.
	 */
	@ObjectHolder("classic_mmorpg:cooking_potion_recipe_book")
	public static final Item block = null;
	public CookingPotionRecipeBookItem(BraneVioModElements instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		// The registry name must match the holder path above.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("cooking_potion_recipe_book"));
	}
}
