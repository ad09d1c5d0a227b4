/*
 * Registers one plain item, dazzling_silver_rapier_amethyst, in ItemGroup.field_78026_f, built as
 * a base Item with no weapon behaviour.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class DazzlingSilverRapierAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Forge fills this field once the id registers; before that it is null.
	 */
	@ObjectHolder("classic_mmorpg:dazzling_silver_rapier_amethyst")
	public static final Item block = null;
	public DazzlingSilverRapierAmethystItem(BraneVioModElements instance) {
		super(instance, 713);
	}

	@Override
	public void initElements() {
		// The registry name must match the holder path above.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("dazzling_silver_rapier_amethyst"));
	}
}
