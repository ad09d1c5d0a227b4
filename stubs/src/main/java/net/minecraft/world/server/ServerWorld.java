// Stand-in for the host (Minecraft): the server's world. It runs the block ticks asked for, and
// the particles it sends to the players near them are recorded.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final Random random = new Random();

	public ServerWorld() {
		super(false);
	}

	/** Sends that many particles of the type around the point, spread by dx/dy/dz, to the players near it. */
	public void func_195598_a(IParticleData type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Recorded even with no player near, unlike Minecraft, which sends only to players in
		// range.
		particles.add(new Particle(type, x, y, z, count));
	}

	/** Runs one game tick: each block tick now due, where its block still stands. */
	public void tick() {
		time++;
		List<ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> tick.due() <= time && due.add(tick));
		for (ScheduledTick tick : due)
			if (func_180495_p(tick.pos()).func_177230_c() == tick.block())
				tick.block().func_225534_a_(func_180495_p(tick.pos()), this, tick.pos(), random);
	}
}
