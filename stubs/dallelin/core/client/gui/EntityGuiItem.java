// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityGuiItem extends ItemEntity
{
	public EntityGuiItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world, x, y, z, stack);
	}

	public void render(Minecraft mc, boolean spin, float rotX, float rotY, float rotZ, int x, int y, float z, float scaleX, float scaleY, float scaleZ)
	{}
}
