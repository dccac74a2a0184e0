/*
 * Keeps two UUID-keyed PetInfo maps: PETS, filled on the server from live pets or old item tags,
 * and CLIENT_PETS, filled by PetInfoPacket and read when a pet item is drawn; sendPetsToPlayers
 * links them by sending one PETS entry to players.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.network.PetInfoPacket;

import dev.architectury.utils.GameInstance;

import java.util.*;

import net.minecraft.*;

public class CachedPets {
	private static final Map<UUID, PetInfo> PETS = new HashMap<>();
	private static final Map<UUID, PetInfo> CLIENT_PETS = new HashMap<>();

	public static void addPet(class_1309 entity) {
		PETS.put(entity.method_5667(), new PetInfo(entity));
	}

	public static void setPetItem(UUID uuid, boolean value) {
		// The UUID must already be in PETS, or this throws NullPointerException.
		PETS.get(uuid).setInItem(value);
	}

	public static void killPet(UUID uuid) {
		if (PETS.containsKey(uuid)) PETS.get(uuid).markDead();
	}

	public static void sendPetsToPlayers(class_1937 level, UUID uuid) {
		if (PETS.containsKey(uuid)) PetInfoPacket.sendToPlayers(level, uuid, PETS.get(uuid).save(new class_2487()));
	}

	public static void addOldPet(class_2487 nbt) {
		class_1937 level = GameInstance.getServer().method_30002();
		// Returns without caching when pet_type names no known type or the new entity is not a
		// class_1309.
		if (!(class_1299.method_5898(nbt.method_10558("pet_type")).map(type -> type.method_5883(level)).orElse(null) instanceof class_1309 pet)) return;
		pet.method_5651(nbt);

		class_1309 owner = ((class_6025) pet).method_35057();
		PetInfo info = new PetInfo(pet, owner == null ? "" : owner.method_5476().getString());
		info.setInItem(true);
		PETS.put(pet.method_5667(), info);
		sendPetsToPlayers(level, pet.method_5667());
	}

	public static void addClientPet(UUID uuid, PetInfo pet) {
		CLIENT_PETS.put(uuid, pet);
	}

	public static class_1309 getItemRender(class_1799 stack) {
		class_2487 nbt = stack.method_7911("pet_info");
		// Null when pet_info has no UUID or no PetInfoPacket for it has arrived yet.
		PetInfo pet = nbt.method_25928("UUID") ? CLIENT_PETS.get(nbt.method_25926("UUID")) : null;
		return pet != null ? pet.getRender() : null;
	}
}
