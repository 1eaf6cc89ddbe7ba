// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.IDynamicBakedModel;

public abstract class CompositeBakedModel extends BaseBakedModel implements IDynamicBakedModel
{
	private final ItemOverrideList overrides = new ItemOverrideList()
	{
		@Override
		public IBakedModel func_239290_a_(IBakedModel model, ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity)
		{
			IBakedModel result = handleItemState(model, stack, world, entity);
			return result != null ? result : model;
		}
	};

	protected abstract List<IBakedModel> handleBlockState(BlockState state, Direction side, Random rand, IModelData data);

	// Null keeps model.
	protected abstract IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world, LivingEntity entity);

	@Override
	public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, Random rand, IModelData extraData)
	{
		List<BakedQuad> quads = new ArrayList<>();
		for (IBakedModel part : handleBlockState(state, side, rand, extraData))
			quads.addAll(part.getQuads(state, side, rand, extraData));
		return quads;
	}

	@Override
	public ItemOverrideList func_188617_f()
	{
		return overrides;
	}
}
