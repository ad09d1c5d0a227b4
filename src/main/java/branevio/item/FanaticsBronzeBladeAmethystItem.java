/*
 * Registers a single plain Item: a supplier queued in initElements builds it, and the block field
 * receives it after Forge registration completes.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class FanaticsBronzeBladeAmethystItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:fanatics_bronze_blade_amethyst")
	public static final Item block = null;
	public FanaticsBronzeBladeAmethystItem(BraneVioModElements instance) {
		super(instance, 721);
	}

	@Override
	public void initElements() {
		// Registry name here must match the path in the ObjectHolder id above for block to be
		// injected.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fanatics_bronze_blade_amethyst"));
	}
}
