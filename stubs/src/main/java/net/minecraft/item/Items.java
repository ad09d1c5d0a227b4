// Stand-in for the host (Minecraft): the vanilla items that the mod names.
package net.minecraft.item;

public class Items {
	/** The item of air: an empty stack holds it, and so does an empty slot. */
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
}
