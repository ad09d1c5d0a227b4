// Stand-in for the host (Minecraft): the base of every item type, a registry entry.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final ItemGroup group;

	public Item(Properties properties) {
		this.group = properties.group;
	}

	/** What an item is made with. */
	public static class Properties {
		private ItemGroup group;

		/** Lists the item in the creative tab. */
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
