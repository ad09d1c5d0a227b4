/*
 * Queues a plain Item named spider_foot for registration and keeps the registered instance in a
 * Forge object holder.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SpiderFootItem extends BraneVioModElements.ModElement {
	/**
	 * Stays null until Forge registers the item under classic_mmorpg:spider_foot.
	 */
	@ObjectHolder("classic_mmorpg:spider_foot")
	public static final Item block = null;
	public SpiderFootItem(BraneVioModElements instance) {
		super(instance, 760);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("spider_foot"));
	}
}
