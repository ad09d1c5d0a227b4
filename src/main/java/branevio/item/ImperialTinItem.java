/*
 * Registers two plain Items, body and legs, from one element: each gets its own queued supplier,
 * and Forge fills each field whose id path matches a setRegistryName value.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ImperialTinItem extends BraneVioModElements.ModElement {
	/**
	 * Receives the imperial_tin_body item after registration, null before.
	 */
	@ObjectHolder("classic_mmorpg:imperial_tin_body")
	public static final Item body = null;
	@ObjectHolder("classic_mmorpg:imperial_tin_legs")
	public static final Item legs = null;
	public ImperialTinItem(BraneVioModElements instance) {
		super(instance, 731);
	}

	@Override
	public void initElements() {
		// Two separate suppliers are queued, so each item is constructed independently when the
		// list is consumed.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("imperial_tin_body"));
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("imperial_tin_legs"));
	}
}
