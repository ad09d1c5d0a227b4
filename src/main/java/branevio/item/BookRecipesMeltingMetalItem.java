/*
 * Registers one plain item, book_recipes_melting_metal, in creative group ItemGroup.field_78026_f,
 * with no custom behaviour.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class BookRecipesMeltingMetalItem extends BraneVioModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item with this id.
	 */
	@ObjectHolder("classic_mmorpg:book_recipes_melting_metal")
	public static final Item block = null;
	public BookRecipesMeltingMetalItem(BraneVioModElements instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		// The registry name must equal the holder's path for the field to be filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("book_recipes_melting_metal"));
	}
}
