// Stand-in for the host (Minecraft): a thing in the world (mob, projectile, cloud).
package net.minecraft.entity;

public abstract class Entity {
}
