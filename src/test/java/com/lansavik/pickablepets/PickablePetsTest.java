/*
 * Drives the mod end to end through host.Launcher: each test starts a new game with a 5-level
 * player, a tamed WOLF at x = 2 and default settings, presses the pickup key via pickUp, then
 * checks the pet item, XP, action bar, the level's entities and the drawings.
 */
package com.lansavik.pickablepets;

import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;
import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.utils.CachedPets;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class PickablePetsTest {
	class_3222 player = newGame();
	class_1321 pet = spawnPet(WOLF, 2);

	{
		// CONFIG is static and tests change it, so each instance resets it rather than keeping the
		// file loaded at start.
		PickablePets.CONFIG = new PPConfig();
	}

	/**
	 * Checks one refusal: it clears the action bar, tries a pickup, compares the line shown (null
	 * when silent) and checks that the pet is still the level's only class_1321.
	 */
	void assertRefused(String line) {
		player.actionBar = null;
		pickUp(pet);
		assertEquals(line, player.actionBar == null ? null : player.actionBar.getString());
		assertEquals(List.of(pet), pet.method_37908().method_8390(class_1321.class, null, e -> true));
	}

	/**
	 * Builds an item in the old layout: pet_info gets a fresh wolf's saved tags plus pet_type but
	 * no VERSION, so method_10550 reads it as 0; a negative slot keeps it out of the inventory.
	 */
	class_1799 oldItem(class_1792 item, int slot) {
		class_1799 stack = new class_1799(item);
		WOLF.method_5883(player.method_37908()).method_5647(stack.method_7911("pet_info")).method_10582("pet_type", "minecraft:wolf");
		if (slot >= 0) player.method_31548().field_7547.set(slot, stack);
		return stack;
	}

	@Test
	void keyPickupTurnsThePetIntoAnItem() {
		class_2487 info = pickUp(pet).method_7911("pet_info");
		assertEquals("minecraft:wolf entity.minecraft.wolf 2", info.method_10558("pet_type") + " " + info.method_10558("pet_default_name") + " " + info.method_10550("VERSION"));
		assertEquals(4, player.field_7520);
		assertTrue(pet.method_37908().method_8390(class_1321.class, null, e -> true).isEmpty());
	}

	@Test
	void eachRefusalShowsItsLine() {
		PickablePets.CONFIG.BlacklistedPets = List.of("minecraft:wolf");
		assertRefused("This pet can't be picked up.");
		PickablePets.CONFIG.BlacklistedPets = List.of();
		pet.health = 0;
		assertRefused("This pet is dead.");
		pet.health = 20;
		pet.baby = true;
		assertRefused("Baby pets can't be picked up.");
		pet.baby = false;
		pet.sleeping = true;
		assertRefused("This pet is asleep.");
		pet.sleeping = false;
		// At x = 5.4 the pet is 5.4 from the player at the origin, past the default PickupDistance
		// of 5.0.
		pet.method_5814(5.4, 0, 0);
		assertRefused("This pet is too far away.");
		pet.method_5814(2, 0, 0);
		player.field_7520 = 0;
		// With 0 levels the cost of 1 can't be paid; the creative pickup below shows that creative
		// mode skips this refusal.
		assertRefused("Not enough XP levels.");
		player.creative = true;
		assertFalse(pickUp(pet).method_7960());
	}

	@Test
	void silentRefusalsLeaveThePetAndTheXp() {
		class_3222 stranger = new class_3222(player.method_37908(), "Alex");
		pet.method_6174(stranger.method_5667());
		player.method_37908().method_8649(stranger);
		assertRefused(null);
		pet.method_6174(player.method_5667());
		PickablePets.CONFIG.KeyShortcut = false;
		assertRefused(null);
		PickablePets.CONFIG.KeyShortcut = true;
		PickablePets.CONFIG.MaxPetsInInventory = 1;
		player.method_31548().field_7547.set(0, new class_1799(PPRegistry.PET_ITEM.get()));
		assertRefused(null);
		PickablePets.CONFIG.MaxPetsInInventory = 0;
		// Fills every slot with a non-empty stack, so the pet item has no room.
		Collections.fill(player.method_31548().field_7547, new class_1799(new class_1792(null)));
		assertRefused(null);
		assertEquals(5, player.field_7520);
	}

	@Test
	void configFileValuesAreTheOnesUsed() throws Exception {
		// Works only if the run sets platform.config to target, since that property gives the
		// config folder.
		Path file = Path.of("target/pickablepets.json");
		Files.writeString(file, "{\"PickupCost\": 3, \"PickupDistance\": 1.0}");
		PickablePets.CONFIG = PPConfig.load();
		Files.delete(file);
		assertTrue(PPConfig.load().OnlyAdults && Files.exists(file));
		// PickupDistance 1.0 refuses the pet at x = 2; at 0.5 it is picked up for the file's cost
		// of 3, leaving 5 - 3 = 2 levels.
		assertRefused("This pet is too far away.");
		pet.method_5814(0.5, 0, 0);
		pickUp(pet);
		assertEquals(2, player.field_7520);
	}

	@Test
	void petItemIsDrawnAsItsPetSepiaOnForgeThenDead() {
		pet = spawnPet(CAVE_PET, 2);
		class_1799 item = pickUp(pet);
		class_898.Drawn alive = draw(item);
		// A live pet is drawn moved to (0.5, 0.125, 0.5) with its up vector scaled to half length.
		assertEquals(new Vector3f(0.5f, 0.125f, 0.5f), alive.pose().getTranslation(new Vector3f()));
		assertEquals(new Vector3f(0, 0.5f, 0), alive.pose().transformDirection(new Vector3f(0, 1, 0)));
		assertFalse(alive.shadows() || alive.sepia());
		class_898 dispatcher = class_310.method_1551().method_1561();
		assertTrue(dispatcher.shadows);
		System.setProperty("platform.forge", "true");
		// With platform.forge set, Platform.isForge is true and the pet is drawn sepia; the
		// renderer's flag is cleared afterwards.
		assertTrue(draw(item).sepia());
		System.clearProperty("platform.forge");
		assertFalse(((CustomBookEntityRenderer) dispatcher.renderers.get(CAVE_PET)).sepia);

		// Once the pet is removed, the item draws a dead pet: its field_6213 reads 20 and the up
		// vector turns to x = -0.5.
		pet.method_5650(class_1297.class_5529.field_26998);
		class_898.Drawn dead = draw(item);
		assertEquals(20, ((class_1309) dead.entity()).field_6213);
		assertEquals(-0.5f, dead.pose().transformDirection(new Vector3f(0, 1, 0)).x, 1e-6);
	}

	@Test
	void oldItemIsConvertedOnceHeldThenDrawn() {
		class_1799 old = oldItem(PPRegistry.PET_ITEM.get(), 0);
		class_1799 current = oldItem(PPRegistry.PET_ITEM.get(), 2);
		current.method_7911("pet_info").method_10569("VERSION", 2);
		// field_1692 is null, so no request is sent, yet after this tick the old item in slot 0
		// reads VERSION 2; slot 2 was already at 2.
		pickUp(null);
		assertEquals(2, old.method_7911("pet_info").method_10550("VERSION"));
		assertEquals(WOLF, draw(old).entity().method_5864());
		class_1799 sent = oldItem(PPRegistry.PET_ITEM.get(), 3);
		ConvertPacket.sendToServer(sent);
		assertEquals(2, sent.method_7911("pet_info").method_10550("VERSION"));
		assertThrows(IllegalStateException.class, () -> ConvertPacket.sendToServer(class_1799.field_8037));
		class_1799 notHeld = oldItem(PPRegistry.PET_ITEM.get(), -1);
		ConvertPacket.sendToServer(notHeld);
		class_7924.field_41197.entries.put("minecraft:stone", new class_1792(null));
		class_1799 notPet = oldItem(class_7924.field_41197.entries.get("minecraft:stone"), 1);
		ConvertPacket.sendToServer(notPet);
		for (class_1799 stack : new class_1799[] {current, notHeld, notPet})
			assertNull(CachedPets.getItemRender(stack));
	}
}
