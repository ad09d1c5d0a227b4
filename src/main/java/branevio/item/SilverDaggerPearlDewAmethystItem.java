/*
 * Puts a supplier for a plain Item with no behaviour of its own, registry name
 * silver_dagger_pearl_dew_amethyst, into the shared item list.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SilverDaggerPearlDewAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Forge sets this to the item registered under this key; it is null until registration runs.
	 */
	@ObjectHolder("classic_mmorpg:silver_dagger_pearl_dew_amethyst")
	public static final Item block = null;
	public SilverDaggerPearlDewAmethystItem(BraneVioModElements instance) {
		super(instance, 755);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("silver_dagger_pearl_dew_amethyst"));
	}
}
