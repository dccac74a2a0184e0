/*
 * Holds the mod's settings, which load reads from pickablepets.json in the platform config folder,
 * first writing a file of defaults when none exists.
 */
package com.lansavik.pickablepets;

import com.google.gson.*;

import dev.architectury.platform.Platform;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class PPConfig {
	public boolean KeyShortcut = true;
	public int PickupCost = 1;
	public List<String> BlacklistedPets = new ArrayList<>();
	public int MaxPetsInInventory = 0;
	public boolean OnlyAdults = true;
	public double PickupDistance = 5.0;

	public static PPConfig load() {
		Path file = Platform.getConfigFolder().resolve("pickablepets.json");
		Gson gson = new Gson();
		try {
			if (Files.exists(file))
				return gson.fromJson(Files.readString(file), PPConfig.class);
			Files.writeString(file, gson.toJson(new PPConfig()));
			return new PPConfig();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
