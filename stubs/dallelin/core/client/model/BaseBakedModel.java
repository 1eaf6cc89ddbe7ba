// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class BaseBakedModel implements IBakedModel
{
	@Override
	public boolean func_177555_b()
	{
		return true;
	}

	@Override
	public TextureAtlasSprite func_177554_e()
	{
		return null;
	}

	@Override
	public ItemOverrideList func_188617_f()
	{
		return ItemOverrideList.field_188022_a;
	}
}
