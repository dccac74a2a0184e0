/*
 * Sends the UUID of an entity the client wants to pick up. When KeyShortcut is enabled, the server
 * searches living entities inside the player's bounding box grown by 5 blocks for that UUID. A
 * tameable match goes to Helper.Pickup, which makes the ownership and eligibility checks.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_6025;

public class PickupPacket {
	private static final class_2960 PACKET_ID = new class_2960("pickablepets", "input");

	public static void sendToServer(UUID uuid){
		class_2540 byteBuf = new class_2540(Unpooled.buffer());
		byteBuf.method_10797(uuid);
		NetworkManager.sendToServer(PACKET_ID, byteBuf);
	}

	public static class Server {
		public static void register() {
			NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
		}

		public static void receive(class_2540 buffer, NetworkManager.PacketContext context) {
			// With the shortcut disabled, the packet is dropped before its UUID is read.
			if(!PickablePets.CONFIG.KeyShortcut) return;
			class_1657 player = context.getPlayer();
			UUID uuid = buffer.method_10790();

			// The search runs inside context.queue so the world is read on the server thread; an
			// unknown or distant UUID simply finds nothing.
			context.queue(() -> player.method_37908().method_8390(class_1309.class, player.method_5829().method_1014(5.0D), p -> p.method_5667().equals(uuid)).stream().findAny().ifPresent(livingEntity -> {
				if(livingEntity instanceof class_6025)
					Helper.Pickup(livingEntity, player);
			}));
		}
	}
}
