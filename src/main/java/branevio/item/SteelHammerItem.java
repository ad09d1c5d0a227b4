/*
 * Registers a plain Item called steel_hammer, with no behaviour of its own, through the element
 * list.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SteelHammerItem extends BraneVioModElements.ModElement {
	/**
	 * Forge injects the item registered as classic_mmorpg:steel_hammer here; before that it is
	 * null.
	 */
	@ObjectHolder("classic_mmorpg:steel_hammer")
	public static final Item block = null;
	public SteelHammerItem(BraneVioModElements instance) {
		super(instance, 765);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("steel_hammer"));
	}
}
