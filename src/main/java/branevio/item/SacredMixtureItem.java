/*
 * Registers one plain Item whose supplier is queued in initElements; Forge fills block once
 * registered.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SacredMixtureItem extends BraneVioModElements.ModElement {
	/**
	 * Stays null unless this path matches the setRegistryName argument.
	 */
	@ObjectHolder("classic_mmorpg:sacred_mixture")
	public static final Item block = null;
	public SacredMixtureItem(BraneVioModElements instance) {
		super(instance, 748);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sacred_mixture"));
	}
}
