/*
 * Registers one plain Item via a supplier queued in initElements, with block filled by Forge
 * afterwards.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ShiningPewterDaggerItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:shining_pewter_dagger")
	public static final Item block = null;
	public ShiningPewterDaggerItem(BraneVioModElements instance) {
		super(instance, 753);
	}

	@Override
	public void initElements() {
		// The Item is created lazily when the queued supplier is invoked.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shining_pewter_dagger"));
	}
}
