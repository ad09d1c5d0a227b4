/*
 * Registers a single plain item, alchemist_recipe_book, in ItemGroup.field_78026_f, with no
 * behaviour of its own.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class AlchemistRecipeBookItem extends BraneVioModElements.ModElement {
	/**
	 * Forge's object holder fills this field after the item with this id registers; until then it
	 * reads null.
	 */
	@ObjectHolder("classic_mmorpg:alchemist_recipe_book")
	public static final Item block = null;
	public AlchemistRecipeBookItem(BraneVioModElements instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		// The path given here is the one the holder above names.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("alchemist_recipe_book"));
	}
}
