/*
 * Queues a plain Item named steel_saber_sea_breeze, in group ItemGroup.field_78026_f, for
 * registration.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SteelSaberSeaBreezeItem extends BraneVioModElements.ModElement {
	/**
	 * Forge fills this with the registered item; its path must match the registry name below or it
	 * stays null.
	 */
	@ObjectHolder("classic_mmorpg:steel_saber_sea_breeze")
	public static final Item block = null;
	public SteelSaberSeaBreezeItem(BraneVioModElements instance) {
		super(instance, 767);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("steel_saber_sea_breeze"));
	}
}
