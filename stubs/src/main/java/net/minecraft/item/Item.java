// Stand-in for the host (Minecraft): the base of every item type, a registry entry.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
}
