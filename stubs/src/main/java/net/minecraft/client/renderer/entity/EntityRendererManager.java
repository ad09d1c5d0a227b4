// Stand-in for the host (Minecraft): the client's owner of entity renderers; renderer factories
// are given it when they make a renderer.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
