/*
 * Checks two things the mod's element holder sets up: every sound it collects ends up in the Forge
 * sound registry under the same key, and network messages get ids in the order they are added and
 * reach their handlers.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.Launcher;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BraneVioModTest {
	@Test
	void everySoundIsRegisteredUnderItsKey() throws Exception {
		Launcher.load();
		// Equal sizes, plus each key resolving to the same object, mean the registry holds exactly
		// the collected sounds.
		assertEquals(BraneVioModElements.sounds.size(), ForgeRegistries.SOUND_EVENTS.getKeys().size());
		for (Map.Entry<ResourceLocation, SoundEvent> sound : BraneVioModElements.sounds.entrySet())
			assertSame(sound.getValue(), ForgeRegistries.SOUND_EVENTS.getValue(sound.getKey()));
	}

	static class Ping {
		final int value;

		Ping(int value) {
			this.value = value;
		}
	}

	/**
	 * Pong subclasses Ping so that each message must still be routed by its own class, not by the
	 * parent's.
	 */
	static class Pong extends Ping {
		Pong(int value) {
			super(value);
		}
	}

	@Test
	void messagesTravelUnderTheIdsGivenInCallOrder() throws Exception {
		BraneVioModElements elements = ((BraneVioMod) Launcher.load()).elements;
		List<String> received = new ArrayList<>();
		elements.addNetworkMessage(Ping.class, (m, buf) -> buf.writeInt(m.value), buf -> new Ping(buf.readInt()),
				(m, ctx) -> received.add("ping " + m.value));
		elements.addNetworkMessage(Pong.class, (m, buf) -> buf.writeInt(m.value), buf -> new Pong(buf.readInt()),
				(m, ctx) -> received.add("pong " + m.value));
		PacketBuffer ping = BraneVioMod.PACKET_HANDLER.encodeMessage(new Ping(7));
		PacketBuffer pong = BraneVioMod.PACKET_HANDLER.encodeMessage(new Pong(9));
		// The first int of an encoded message is its id; Ping was added first, so Pong's id is one
		// higher.
		int pingId = ping.readInt();
		assertEquals(pingId + 1, pong.readInt());
		// Sends in the reverse order of registration; the handlers have run before the assertion,
		// and the log keeps send order.
		BraneVioMod.PACKET_HANDLER.sendToServer(new Pong(3));
		BraneVioMod.PACKET_HANDLER.sendToServer(new Ping(5));
		assertEquals(List.of("pong 3", "ping 5"), received);
	}
}
