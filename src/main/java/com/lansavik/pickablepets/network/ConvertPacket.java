/*
 * Carries an item stack from client to server so the server can register a pet stored in an older
 * item format. The client writes the whole stack. On its main thread, the server checks that the
 * stack is a pet item the sender holds and adds its pet_info to CachedPets. It then stamps VERSION
 * 2 on every main-inventory stack whose pet_info is identical.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ConvertPacket {

	private static final class_2960 PACKET_ID = new class_2960("pickablepets", "ppconvert");

	public static void sendToServer(class_1799 stack){
		// Empty stacks are refused before anything is written.
		if (stack.method_7960())
			throw new IllegalStateException("ConvertPacket.sendToServer called on an empty stack!");

		class_2540 buffer = new class_2540(Unpooled.buffer());
		buffer.method_10793(stack);
		NetworkManager.sendToServer(PACKET_ID,buffer);
	}

	public static class Server {
		public static void register() {
			NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
		}

		public static void receive(class_2540 buffer, NetworkManager.PacketContext context) {
			class_1799 stack = buffer.method_10819();
			context.queue(() -> {
				if (stack.method_7960() || !stack.method_7909().equals(PPRegistry.PET_ITEM.get()))
					return;
				// The stack must be in the sender's inventory, so a client cannot register pet
				// data it does not carry.
				if (context.getPlayer() == null || !context.getPlayer().method_31548().method_7379(stack))
					return;
				class_2487 nbt = stack.method_7911("pet_info");
				CachedPets.addOldPet(nbt);
				for (class_1799 held : context.getPlayer().method_31548().field_7547)
					if (held.method_7909() == stack.method_7909() && held.method_7911("pet_info").equals(nbt))
						held.method_7911("pet_info").method_10569("VERSION",2);
			});
		}
	}
}
