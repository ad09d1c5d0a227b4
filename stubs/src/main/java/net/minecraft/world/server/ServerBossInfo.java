// Stand-in for the host (Minecraft): a boss bar the server shows to its players.
package net.minecraft.world.server;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
		super(name, color, overlay);
	}

	/** Shows the bar to the player. */
	public void func_186760_a(ServerPlayerEntity player) {
		// Only recorded, unlike Minecraft, which also sends the bar to a player who can see it.
		players.add(player);
	}

	/** Stops showing the bar to the player. */
	public void func_186761_b(ServerPlayerEntity player) {
		players.remove(player);
	}

	/** The players who see the bar. */
	public Set<ServerPlayerEntity> getPlayers() {
		return Collections.unmodifiableSet(players);
	}
}
