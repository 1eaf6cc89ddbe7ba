// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps one list of loot modifiers that load rebuilds from the Forge index; each entry is parsed
 * with its conditions and its serializer, and a missing index leaves the list empty.
 */
public class LootModifierManager
{
	public static final LootModifierManager INSTANCE = new LootModifierManager();
	private final List<LootModifier> modifiers = new ArrayList<>();

	public void load()
	{
		modifiers.clear();
		JsonObject index = read("data/forge/loot_modifiers/global_loot_modifiers.json");
		if (index == null) return;

		for (JsonElement entry : index.getAsJsonArray("entries"))
		{
			ResourceLocation id = new ResourceLocation(entry.getAsString());
			JsonObject json = read("data/" + id.func_110624_b() + "/loot_modifiers/" + id.func_110623_a() + ".json");
			JsonArray array = json.getAsJsonArray("conditions");
			ILootCondition[] conditions = new ILootCondition[array.size()];
			for (int i = 0; i < conditions.length; i++)
			{
				JsonObject condition = array.get(i).getAsJsonObject();
				conditions[i] = Registry.field_239704_ba_.func_82594_a(new ResourceLocation(condition.get("condition").getAsString())).func_237408_a_().func_230423_a_(condition, null);
			}
			modifiers.add(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).read(id, json, conditions));
		}
	}

	private static JsonObject read(String path)
	{
		// Reads from the class path only, while Forge's manager loads these files from data packs
		// on each reload.
		try (InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path))
		{
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public List<LootModifier> getAllLootMods()
	{
		return modifiers;
	}
}
