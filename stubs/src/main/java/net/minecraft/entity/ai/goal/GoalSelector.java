// Stand-in for the host (Minecraft): a mob's goals by priority (lower runs first). Each tick the
// running goals that should not go on stop; then, in priority order, each goal that should start
// starts, taking its controls from running goals of a later priority (which stop) unless a goal of
// an equal or earlier priority holds one; then the running goals tick.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> entries = new ArrayList<>();

	/** Adds the goal at the priority; goals of one priority keep the order they were added in. */
	public void func_75776_a(int priority, Goal goal) {
		entries.add(new Entry(priority, goal));
		// Sorted by priority here, while Minecraft keeps goals in the order they were added and
		// uses priority only to settle conflicts.
		entries.sort(Comparator.comparingInt(e -> e.priority));
	}

	/** The goals, in priority order. */
	public List<Goal> getGoals() {
		List<Goal> goals = new ArrayList<>();
		entries.forEach(e -> goals.add(e.goal));
		return Collections.unmodifiableList(goals);
	}

	public void tick() {
		for (Entry e : entries)
			if (e.running && !e.goal.func_75253_b())
				e.stop();
		for (Entry e : entries) {
			if (e.running || !free(e) || !e.goal.func_75250_a())
				continue;
			for (Entry other : entries)
				if (other.running && shares(e, other))
					other.stop();
			e.running = true;
			e.goal.func_75249_e();
		}
		for (Entry e : entries)
			if (e.running)
				e.goal.func_75246_d();
	}

	/** Whether no running goal of an equal or earlier priority holds one of the goal's controls. */
	private boolean free(Entry e) {
		for (Entry other : entries)
			if (other.running && other.priority <= e.priority && shares(e, other))
				return false;
		return true;
	}

	private static boolean shares(Entry a, Entry b) {
		return a.goal.getMutexFlags().stream().anyMatch(b.goal.getMutexFlags()::contains);
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void stop() {
			running = false;
			goal.resetTask();
		}
	}
}
