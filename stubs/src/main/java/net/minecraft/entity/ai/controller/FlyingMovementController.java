// Stand-in for the host (Minecraft): steers a flying mob to its spot, through the air. The stand-in
// has no physics, so it does what the plain controller does.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	/** The mob turns by at most maxTurn degrees a tick; a hovering one stays up when it waits. */
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hovers) {
		super(mob);
	}
}
