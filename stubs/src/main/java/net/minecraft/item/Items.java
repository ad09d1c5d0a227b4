// Stand-in for the host (Minecraft): the vanilla items that the mod names.
package net.minecraft.item;

public class Items {
	/** The item of air: an empty stack holds it, and so does an empty slot. */
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	/** A fuel the blacksmith furnace and the alchemist's cauldron burn. */
	public static final Item field_151044_h = new Item(new Item.Properties());
	/** The other fuel the blacksmith furnace and the alchemist's cauldron burn. */
	public static final Item field_196155_l = new Item(new Item.Properties());
	/** The ingot the blacksmith furnace smelts into steel, one from each input slot. */
	public static final Item field_151042_j = new Item(new Item.Properties());
}
