// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.util.Direction;

public class AssembledBakedModel extends BaseBakedModel
{
	private final List<IBakedModel> parts;

	public AssembledBakedModel(List<IBakedModel> parts, ItemCameraTransforms[] transforms)
	{
		this.parts = parts;
	}

	@Override
	public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand)
	{
		List<BakedQuad> quads = new ArrayList<>();
		for (IBakedModel part : parts)
			quads.addAll(part.func_200117_a(state, side, rand));
		return quads;
	}
}
