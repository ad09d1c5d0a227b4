/*
 * Registers a single plain Item; a supplier queued in initElements builds it and Forge injects it
 * into block.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SaltedFishMeatItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:salted_fish_meat")
	public static final Item block = null;
	public SaltedFishMeatItem(BraneVioModElements instance) {
		super(instance, 749);
	}

	@Override
	public void initElements() {
		// The lambda defers creating the Item until the supplier runs.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("salted_fish_meat"));
	}
}
