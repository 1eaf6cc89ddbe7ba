// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer
{
	// Stand-in: filled by ModelBakery.bakeRegistered.
	public final Map<Item, IBakedModel> models = new HashMap<>();

	public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity)
	{
		IBakedModel model = this.models.get(stack.func_77973_b());
		// An item without a model gives null, where the game returns its missing model.
		return model == null ? null : model.func_188617_f().func_239290_a_(model, stack, world instanceof ClientWorld ? (ClientWorld) world : null, entity);
	}
}
