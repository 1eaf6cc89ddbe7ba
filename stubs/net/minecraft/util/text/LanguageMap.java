// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** en_us of every loaded namespace; an unknown key translates to itself. */
public class LanguageMap
{
	private static final LanguageMap INSTANCE = new LanguageMap();
	private final Map<String, String> table = new HashMap<>();

	public static LanguageMap func_74808_a()
	{
		return INSTANCE;
	}

	public String func_230503_a_(String key)
	{
		return table.getOrDefault(key, key);
	}

	public static void loadNamespace(String ns) throws IOException
	{
		InputStream in = LanguageMap.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json");
		if (in == null) return;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
		{
			// Values go in as written; the game's loader first turns %d and %f into %s.
			for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
				INSTANCE.table.put(e.getKey(), e.getValue().getAsString());
		}
	}
}
