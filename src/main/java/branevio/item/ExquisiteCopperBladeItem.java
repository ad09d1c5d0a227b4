/*
 * Registers a single plain Item; initElements adds its supplier to the shared items list and Forge
 * writes the registered instance into block afterwards.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ExquisiteCopperBladeItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:exquisite_copper_blade")
	public static final Item block = null;
	public ExquisiteCopperBladeItem(BraneVioModElements instance) {
		super(instance, 718);
	}

	@Override
	public void initElements() {
		// The lambda defers building the Item until the supplier is called, so nothing is
		// constructed inside initElements.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("exquisite_copper_blade"));
	}
}
