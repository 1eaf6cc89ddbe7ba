// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An item entity that only serves as a preview drawn in a screen.
 */
public class EntityGuiItem extends ItemEntity
{
	public EntityGuiItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world, x, y, z, stack);
	}

	/**
	 * Would draw the item's model centred at (x, y), rotated (degrees), scaled and slowly spinning;
	 * drawing does nothing on the stand-in.
	 */
	public void render(Minecraft mc, boolean spin, float rotX, float rotY, float rotZ, int x, int y, float z, float scaleX, float scaleY, float scaleZ)
	{}
}
