/*
 * Queues a plain Item named thorium_blade_silent_moon, with no behaviour of its own, for
 * registration.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ThoriumBladeSilentMoonItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:thorium_blade_silent_moon")
	public static final Item block = null;
	public ThoriumBladeSilentMoonItem(BraneVioModElements instance) {
		super(instance, 773);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the list's suppliers are called; the holder above
		// then receives the registered instance.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("thorium_blade_silent_moon"));
	}
}
