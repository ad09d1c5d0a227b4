/*
 * Registers two plain items, copper_vine_body and copper_vine_legs, in ItemGroup.field_78026_f,
 * each with its own holder field.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class CopperVineItem extends BraneVioModElements.ModElement {
	/**
	 * Each holder is injected on its own, so body may be filled while legs is still null, or the
	 * reverse.
	 */
	@ObjectHolder("classic_mmorpg:copper_vine_body")
	public static final Item body = null;
	@ObjectHolder("classic_mmorpg:copper_vine_legs")
	public static final Item legs = null;
	public CopperVineItem(BraneVioModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		// There are two separate suppliers, one per item, and each name matches its own holder
		// path.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("copper_vine_body"));
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("copper_vine_legs"));
	}
}
