/*
 * Registers one plain Item through a queued supplier; Forge later writes it into block.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SawForesterItem extends BraneVioModElements.ModElement {
	/**
	 * Null before registration; filled by matching this exact id.
	 */
	@ObjectHolder("classic_mmorpg:saw_forester")
	public static final Item block = null;
	public SawForesterItem(BraneVioModElements instance) {
		super(instance, 750);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("saw_forester"));
	}
}
