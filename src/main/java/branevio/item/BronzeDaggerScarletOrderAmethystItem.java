/*
 * Registers one plain item, bronze_dagger_scarlet_order_amethyst, in ItemGroup.field_78026_f, as a
 * base Item with no combat or custom behaviour.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class BronzeDaggerScarletOrderAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Filled by Forge once this id registers; reads null before that.
	 */
	@ObjectHolder("classic_mmorpg:bronze_dagger_scarlet_order_amethyst")
	public static final Item block = null;
	public BronzeDaggerScarletOrderAmethystItem(BraneVioModElements instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		// The name here matches the holder path, which is how the field gets filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("bronze_dagger_scarlet_order_amethyst"));
	}
}
