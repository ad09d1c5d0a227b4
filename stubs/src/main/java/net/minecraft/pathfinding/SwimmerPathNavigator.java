// Stand-in for the host (Minecraft): finds a swimmer's way, through water. The stand-in's ways are
// straight, so it does what the plain navigator does.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
