/*
 * Adds a supplier for a plain Item named steel_dagger_dawn to the item list; Forge fills the
 * holder once the item is registered.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SteelDaggerDawnItem extends BraneVioModElements.ModElement {
	/**
	 * Null until then, so other code must not read it earlier.
	 */
	@ObjectHolder("classic_mmorpg:steel_dagger_dawn")
	public static final Item block = null;
	public SteelDaggerDawnItem(BraneVioModElements instance) {
		super(instance, 764);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("steel_dagger_dawn"));
	}
}
