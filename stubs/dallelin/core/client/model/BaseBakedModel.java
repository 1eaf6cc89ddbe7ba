// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;

/**
 * What the core's baked models share: ambient occlusion, 3D in the GUI, side lit, no builtin
 * renderer, no item overrides.
 */
public abstract class BaseBakedModel implements IBakedModel
{
	@Override
	public boolean func_177555_b()
	{
		return true;
	}

	@Override
	public boolean func_177556_c()
	{
		return true;
	}

	@Override
	public boolean func_230044_c_()
	{
		return true;
	}

	@Override
	public boolean func_188618_c()
	{
		return false;
	}

	@Override
	public ItemOverrideList func_188617_f()
	{
		return ItemOverrideList.field_188022_a;
	}
}
