// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model.data;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.client.model.data.ModelProperty;

/**
 * Tile entities use it on the server too, so no @OnlyIn.
 */
public class ModelProperties
{
	public static final ModelProperty<CompoundNBT> NBTProperty = new ModelProperty<>();
}
