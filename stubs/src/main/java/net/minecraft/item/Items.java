// Stand-in for the host (Minecraft): the vanilla items that the mod names.
package net.minecraft.item;

public class Items {
	/** The item of air: an empty stack holds it, and so does an empty slot. */
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	/** A fuel the blacksmith furnace and the alchemist's cauldron burn; the burnt zombie drops one when it dies. */
	public static final Item field_151044_h = new Item(new Item.Properties());
	/** The other fuel the blacksmith furnace and the alchemist's cauldron burn. */
	public static final Item field_196155_l = new Item(new Item.Properties());
	/** The ingot the blacksmith furnace smelts into steel, one from each input slot. */
	public static final Item field_151042_j = new Item(new Item.Properties());
	/** What a mob drops when it dies: string (the spiders), */
	public static final Item field_151007_F = new Item(new Item.Properties());
	/** a gold nugget (the mouse), */
	public static final Item field_151074_bl = new Item(new Item.Properties());
	/** a slime ball (the slugs), */
	public static final Item field_151123_aH = new Item(new Item.Properties());
	/** an emerald (the thief). */
	public static final Item field_151166_bC = new Item(new Item.Properties());
}
