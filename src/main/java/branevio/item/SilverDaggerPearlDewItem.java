/*
 * Queues a plain Item named silver_dagger_pearl_dew, in group ItemGroup.field_78026_f, for
 * registration and exposes the result through a holder.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SilverDaggerPearlDewItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:silver_dagger_pearl_dew")
	public static final Item block = null;
	public SilverDaggerPearlDewItem(BraneVioModElements instance) {
		super(instance, 756);
	}

	@Override
	public void initElements() {
		// The Item is built only when the list's supplier is called, not during initElements.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("silver_dagger_pearl_dew"));
	}
}
