// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.loot.LootConditionType;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads data/forge/loot_modifiers/global_loot_modifiers.json and each listed modifier
 * (data/<ns>/loot_modifiers/<name>.json) through its registered serializer; conditions come
 * from the LootConditionType registry.
 */
public class LootModifierManager
{
	public static final LootModifierManager INSTANCE = new LootModifierManager();
	private static final Gson GSON = new Gson();
	private static final JsonDeserializationContext CONTEXT = new JsonDeserializationContext()
	{
		public <T> T deserialize(JsonElement json, Type type) throws JsonParseException
		{
			return GSON.fromJson(json, type);
		}
	};
	private final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

	public void load()
	{
		modifiers.clear();
		JsonObject index = read("data/forge/loot_modifiers/global_loot_modifiers.json");
		if (index == null) return;

		for (JsonElement entry : index.getAsJsonArray("entries"))
		{
			ResourceLocation id = new ResourceLocation(entry.getAsString());
			JsonObject json = read("data/" + id.func_110624_b() + "/loot_modifiers/" + id.func_110623_a() + ".json");
			GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
			modifiers.put(id, serializer.read(id, json, conditions(json.getAsJsonArray("conditions"))));
		}
	}

	private static ILootCondition[] conditions(JsonArray array)
	{
		ILootCondition[] conditions = new ILootCondition[array == null ? 0 : array.size()];
		for (int i = 0; i < conditions.length; i++)
		{
			JsonObject json = array.get(i).getAsJsonObject();
			LootConditionType type = Registry.field_239704_ba_.func_82594_a(new ResourceLocation(json.get("condition").getAsString()));
			if (type == null) throw new JsonParseException("Unknown condition " + json.get("condition"));
			conditions[i] = type.func_237408_a_().func_230423_a_(json, CONTEXT);
		}
		return conditions;
	}

	private static JsonObject read(String path)
	{
		InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null) return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
		{
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
		catch (java.io.IOException e)
		{
			throw new JsonParseException(e);
		}
	}

	/** getAllLootMods */
	public Collection<IGlobalLootModifier> getAllLootMods()
	{
		return modifiers.values();
	}
}
