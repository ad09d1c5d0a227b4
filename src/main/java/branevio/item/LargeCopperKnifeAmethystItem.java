/*
 * Registers one plain Item: its supplier is added in initElements, and block receives the
 * registered instance after Forge registration.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class LargeCopperKnifeAmethystItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:large_copper_knife_amethyst")
	public static final Item block = null;
	public LargeCopperKnifeAmethystItem(BraneVioModElements instance) {
		super(instance, 739);
	}

	@Override
	public void initElements() {
		// This registry name must match the ObjectHolder path above, or block is never filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("large_copper_knife_amethyst"));
	}
}
