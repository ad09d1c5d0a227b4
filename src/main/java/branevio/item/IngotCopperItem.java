/*
 * Registers a single plain Item; initElements adds its supplier and Forge later fills block from
 * the registry.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class IngotCopperItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:ingot_copper")
	public static final Item block = null;
	public IngotCopperItem(BraneVioModElements instance) {
		super(instance, 735);
	}

	@Override
	public void initElements() {
		// Construction happens when the supplier runs, not during initElements.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ingot_copper"));
	}
}
