// Stand-in for the host (Minecraft): the base of every block type, a registry entry.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
}
