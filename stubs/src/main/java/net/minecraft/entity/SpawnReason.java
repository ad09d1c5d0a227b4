// Stand-in for the host (Minecraft): why a mob is being spawned, as handed to spawn rules.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL
}
