// Stand-in for the host (Forge): the messages Forge sends to players.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** Makes an entity on the client: its type and where it is. */
	public static class SpawnEntity implements IPacket<Object> {
		/**
		 * Forge's packet also carries the entity id, UUID, rotation, motion and extra data.
		 */
		public final EntityType<?> type;
		public final double x;
		public final double y;
		public final double z;

		public SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.x = entity.func_226277_ct_();
			this.y = entity.func_226278_cu_();
			this.z = entity.func_226281_cx_();
		}
	}
}
