/*
 * Registers one plain Item: initElements adds its supplier, and block receives the registered
 * instance later.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class RawPiranhaItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:raw_piranha")
	public static final Item block = null;
	public RawPiranhaItem(BraneVioModElements instance) {
		super(instance, 747);
	}

	@Override
	public void initElements() {
		// Construction is deferred to the supplier, so initElements allocates no Item.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("raw_piranha"));
	}
}
