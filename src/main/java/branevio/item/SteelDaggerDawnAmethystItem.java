/*
 * Queues a plain Item, steel_dagger_dawn_amethyst, in group ItemGroup.field_78026_f, and holds the
 * registered instance in a static field.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SteelDaggerDawnAmethystItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:steel_dagger_dawn_amethyst")
	public static final Item block = null;
	public SteelDaggerDawnAmethystItem(BraneVioModElements instance) {
		super(instance, 763);
	}

	@Override
	public void initElements() {
		// Because this is a supplier, the Item is only constructed when the list is consumed.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("steel_dagger_dawn_amethyst"));
	}
}
