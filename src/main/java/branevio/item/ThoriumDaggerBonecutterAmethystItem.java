/*
 * Adds a plain Item, thorium_dagger_bonecutter_amethyst, in group ItemGroup.field_78026_f, to the
 * element list.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ThoriumDaggerBonecutterAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Forge injects the registered item here; it is null before that, and a mismatched path leaves
	 * it null.
	 */
	@ObjectHolder("classic_mmorpg:thorium_dagger_bonecutter_amethyst")
	public static final Item block = null;
	public ThoriumDaggerBonecutterAmethystItem(BraneVioModElements instance) {
		super(instance, 774);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("thorium_dagger_bonecutter_amethyst"));
	}
}
