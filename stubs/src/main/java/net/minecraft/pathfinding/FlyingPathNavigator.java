// Stand-in for the host (Minecraft): finds a flyer's way, through the air. The stand-in's ways are
// straight, so it does what the plain navigator does.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
	public FlyingPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
