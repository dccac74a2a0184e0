/*
 * Carries one pet's info from server to client: sendToPlayers writes a UUID and then a compound
 * tag and sends them to the players of method_18456. receive reads them back in the same order,
 * and its queued task loads a PetInfo against the receiving player's level and stores it in
 * CachedPets' client map.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.*;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.*;

public class PetInfoPacket {
	private static final class_2960 PACKET_ID = new class_2960("pickablepets", "petinfo");

	public static void sendToPlayers(class_1937 level, UUID uuid, class_2487 tag){
		class_2540 buffer = new class_2540(Unpooled.buffer());
		// This write order must match the reads in receive.
		buffer.method_10797(uuid).method_10794(tag);
		NetworkManager.sendToPlayers(level.method_18456().stream().map(class_3222.class::cast).toList(), PACKET_ID, buffer);
	}

	public static class Client {
		public static void register() {
			NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
		}

		public static void receive(class_2540 buffer, NetworkManager.PacketContext context) {
			UUID uuid = buffer.method_10790();
			class_2487 tag = buffer.method_10798();
			PetInfo pet = new PetInfo();
			context.queue(() -> {
				pet.load(uuid, tag, context.getPlayer().method_37908());
				CachedPets.addClientPet(uuid, pet);
			});
		}
	}
}
