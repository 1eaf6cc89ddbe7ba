package dallelin.multibeds.common.loot;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.item.BannerItem;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

import dallelin.multibeds.common.item.ItemEmbroideryThread;

/**
 * "multibeds:banner_embroidery". A placed banner keeps its art in the tile's ForgeData under
 * "multibeds", which the banner's own drop leaves behind; this puts it back on the dropped banner.
 */
public class BannerLootHandler extends LootModifier
{
	public BannerLootHandler(ILootCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context)
	{
		TileEntity tile = context.func_216031_c(LootParameters.field_216288_h);
		CompoundNBT data = tile != null ? tile.getTileData().func_74775_l("multibeds") : new CompoundNBT();
		if (data.isEmpty()) return generatedLoot;

		for (ItemStack stack : generatedLoot)
			if (stack.func_77973_b() instanceof BannerItem) ItemEmbroideryThread.writeEmbroideryData(stack, data);

		return generatedLoot;
	}

	public static class Serializer extends GlobalLootModifierSerializer<BannerLootHandler>
	{
		@Override
		public BannerLootHandler read(ResourceLocation location, JsonObject object, ILootCondition[] conditions)
		{
			return new BannerLootHandler(conditions);
		}

		/**
		 * Nothing of its own to write; the conditions are the loader's.
		 */
		@Override
		public JsonObject write(BannerLootHandler instance)
		{
			return new JsonObject();
		}
	}
}
