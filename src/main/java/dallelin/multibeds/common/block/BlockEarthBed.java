/*
 * A multi-bed block of the given style, built on Values.material with fixed sound and strength
 * values, that is harvested with an axe at level 0.
 */
package dallelin.multibeds.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraftforge.common.ToolType;

import dallelin.multibeds.Values;
import dallelin.multibeds.common.misc.EnumBedStyle;

public class BlockEarthBed extends BlockMultiBedBase
{
	public BlockEarthBed(EnumBedStyle bedStyle)
	{
		super(bedStyle, AbstractBlock.Properties.func_200945_a(Values.material).func_200947_a(SoundType.field_185848_a).func_200948_a(0.7F, 0.5F).func_226896_b_());
	}

	@Override
	public int getHarvestLevel(BlockState state)
	{
		return 0;
	}

	@Override
	public ToolType getHarvestTool(BlockState state)
	{
		return ToolType.AXE;
	}
}
