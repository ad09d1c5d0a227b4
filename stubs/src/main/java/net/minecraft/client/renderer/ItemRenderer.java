// Stand-in for the host (Minecraft): draws items as icons; the stand-in has no icons to draw.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
