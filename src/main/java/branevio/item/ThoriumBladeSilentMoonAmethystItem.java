/*
 * Registers a plain Item, thorium_blade_silent_moon_amethyst, through the element list and exposes
 * it through a holder that Forge fills.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ThoriumBladeSilentMoonAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Null until registration; the path must equal the registry name given below.
	 */
	@ObjectHolder("classic_mmorpg:thorium_blade_silent_moon_amethyst")
	public static final Item block = null;
	public ThoriumBladeSilentMoonAmethystItem(BraneVioModElements instance) {
		super(instance, 772);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("thorium_blade_silent_moon_amethyst"));
	}
}
