// Stand-in for the host (Minecraft): the client, as far as renderers ask it for its parts.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	/** The one client. */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** The client's item renderer, which sprite renderers draw items with. */
	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
