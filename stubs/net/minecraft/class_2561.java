// Stand-in for Minecraft's Text, with English lines from the lang files.
package net.minecraft;

import com.google.gson.*;

import java.io.*;

public interface class_2561 {
	String getString();

	static class_2561 method_43470(String text) { return () -> text; }

	/**
	 * The key is looked up at once in English only, unlike Minecraft, which resolves it in the
	 * chosen language when shown.
	 */
	static class_2561 method_43471(String key) {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
			JsonObject lang = in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
			String text = lang.has(key) ? lang.get(key).getAsString() : key;
			return () -> text;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
