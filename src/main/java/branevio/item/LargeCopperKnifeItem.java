/*
 * Registers a single plain Item via a supplier queued in initElements; Forge later injects it into
 * block.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class LargeCopperKnifeItem extends BraneVioModElements.ModElement {
	/**
	 * Null until registration completes for this exact id.
	 */
	@ObjectHolder("classic_mmorpg:large_copper_knife")
	public static final Item block = null;
	public LargeCopperKnifeItem(BraneVioModElements instance) {
		super(instance, 740);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("large_copper_knife"));
	}
}
