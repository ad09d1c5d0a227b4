/*
 * Registers a single plain Item: its supplier is queued in initElements and Forge injects the
 * registered instance into block.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class GunsmithRecipeBookItem extends BraneVioModElements.ModElement {
	/**
	 * Stays null until Forge injects the item with this exact id.
	 */
	@ObjectHolder("classic_mmorpg:gunsmith_recipe_book")
	public static final Item block = null;
	public GunsmithRecipeBookItem(BraneVioModElements instance) {
		super(instance, 728);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("gunsmith_recipe_book"));
	}
}
