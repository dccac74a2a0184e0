// Stand-in for the game and its loader: it starts the mod and plays the host's part.
package host;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;
import com.lansavik.pickablepets.*;
import com.lansavik.pickablepets.client.*;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launcher {
	public static final class_1299<class_1321> WOLF = new class_1299<>(new class_2960("minecraft", "wolf"), class_1321::new, 0.6f, 0.85f);
	public static final class_1299<class_1321> CAVE_PET = new class_1299<>(new class_2960("alexscaves", "subterranodon"), class_1321::new, 1.2f, 1.7f);
	static final class_310 CLIENT = class_310.method_1551();

	static {
		PickablePets.init();
		PickablePetsClient.init();
		CLIENT.method_1561().renderers.put(CAVE_PET, new CustomBookEntityRenderer());
	}

	public static class_3222 newGame() {
		class_3222 player = new class_3222(new class_1937(false), "Steve");
		player.field_7520 = 5;
		player.method_37908().method_8649(player);
		// Client and server share this one level and player, where Minecraft gives the client its
		// own world and player.
		CLIENT.server = new MinecraftServer(player.method_37908());
		CLIENT.field_1724 = player;
		return player;
	}

	public static class_1321 spawnPet(class_1299<class_1321> type, double x) {
		class_1321 pet = type.method_5883(CLIENT.server.method_30002());
		pet.method_6174(CLIENT.field_1724.method_5667());
		pet.method_5814(x, 0, 0);
		pet.method_37908().method_8649(pet);
		return pet;
	}

	public static class_1799 pickUp(class_1309 pet) {
		CLIENT.field_1692 = pet;
		PickablePetsClient.PICKUP_KEY.press();
		ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(CLIENT));
		return CLIENT.field_1724.method_31548().field_7547.stream().filter(s -> s.method_7909() == PPRegistry.PET_ITEM.get()).findFirst().orElse(class_1799.field_8037);
	}

	public static class_898.Drawn draw(class_1799 stack) {
		ItemRendererRegistry.getRenderer(stack.method_7909()).render(stack, null, new class_4587(), new class_4597() {}, 15728880);
		return CLIENT.method_1561().drawn.get(CLIENT.method_1561().drawn.size() - 1);
	}

	public static void main(String[] args) {
		class_3222 player = newGame();
		class_1321 pet = spawnPet(WOLF, 2);
		class_1799 item = pickUp(pet);
		System.out.printf("Action bar: %s%nPet item pet_info: %s%nXP level: 5 -> %d%nPet left the level: %b%nDrawn: %s%n", player.actionBar == null ? "" : player.actionBar.getString(),
				item.method_7911("pet_info"), player.field_7520, pet.method_37908().method_8390(class_1309.class, null, e -> e == pet).isEmpty(), draw(item));
	}
}
