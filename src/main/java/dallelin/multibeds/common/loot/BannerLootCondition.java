/*
 * A loot condition that passes only when the loot context holds a broken block state whose block
 * is a banner. Its serializer writes nothing and always reads back a fresh instance, so it accepts
 * any JSON body.
 */
package dallelin.multibeds.common.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.block.AbstractBannerBlock;
import net.minecraft.block.BlockState;
import net.minecraft.loot.ILootSerializer;
import net.minecraft.loot.LootConditionType;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;

import dallelin.multibeds.Values;

/**
 * "multibeds:is_banner": true when the broken block is a banner. It has no settings.
 */
public class BannerLootCondition implements ILootCondition
{
	@Override
	public LootConditionType func_230419_b_()
	{
		return Values.LootConditions.IS_BANNER;
	}

	@Override
	public boolean test(LootContext context)
	{
		// A context with no block state fails the test rather than throwing.
		BlockState state = context.func_216031_c(LootParameters.field_216287_g);
		return state != null && state.func_177230_c() instanceof AbstractBannerBlock;
	}

	public static class Serializer implements ILootSerializer<BannerLootCondition>
	{
		/**
		 * Nothing to write, since the condition has no fields.
		 */
		@Override
		public void func_230424_a_(JsonObject json, BannerLootCondition value, JsonSerializationContext context) { }

		@Override
		public BannerLootCondition func_230423_a_(JsonObject json, JsonDeserializationContext context)
		{
			return new BannerLootCondition();
		}
	}
}
