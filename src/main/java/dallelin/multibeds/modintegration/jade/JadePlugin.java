/*
 * Adds mod-specific lines to the body of Jade/Waila tooltips for the mod's beds, bed extras and
 * ladders. register creates the multibeds:hud toggle, on by default, and binds one shared
 * ComponentProvider to the three block classes. On every call, appendBody reads that toggle, swaps
 * a bed-extra tile for the tile at a neighbouring position, and fills the tooltip from
 * TextureInfoHelper.
 */
package dallelin.multibeds.modintegration.jade;

import java.util.List;

import mcp.mobius.waila.api.IComponentProvider;
import mcp.mobius.waila.api.IDataAccessor;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.TooltipPosition;
import mcp.mobius.waila.api.WailaPlugin;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.common.block.BlockBedExtra;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.tileentity.TileEntityBedExtra;
import dallelin.multibeds.common.tileentity.TileEntityLadder;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

@WailaPlugin
public class JadePlugin implements IWailaPlugin
{
	private static final ResourceLocation ENABLED = new ResourceLocation("multibeds", "hud");

	@Override
	public void register(IRegistrar registration)
	{
		registration.addConfig(ENABLED, true);
		registration.registerComponentProvider(ComponentProvider.INSTANCE, TooltipPosition.BODY, BlockBedExtra.class);
		registration.registerComponentProvider(ComponentProvider.INSTANCE, TooltipPosition.BODY, BlockMultiBedBase.class);
		registration.registerComponentProvider(ComponentProvider.INSTANCE, TooltipPosition.BODY, BlockLadderBase.class);
	}

	public static class ComponentProvider implements IComponentProvider
	{
		static final ComponentProvider INSTANCE = new ComponentProvider();

		@Override
		public void appendBody(List<ITextComponent> tooltip, IDataAccessor accessor, IPluginConfig config)
		{
			// With the toggle off, nothing is appended.
			if (!config.get(ENABLED)) return;
			TileEntity tile = accessor.getTileEntity();
			// A TileEntityBedExtra is replaced by the tile at func_177977_b of its position, and
			// the lines come from that tile. If that tile is null or of another type, nothing is
			// added.
			if (tile instanceof TileEntityBedExtra) tile = accessor.getWorld().func_175625_s(accessor.getPosition().func_177977_b());

			if (tile instanceof TileEntityMultiBed)
			{
				PlayerEntity player = accessor.getPlayer();
				// The flag passed to getHUD is true when no player is known or when
				// player.func_225608_bj_() is false. A missing player therefore gets the same
				// lines as a player without that state.
				tooltip.addAll(TextureInfoHelper.getHUD((TileEntityMultiBed)tile, player==null || !player.func_225608_bj_()));
			}

			// This check is separate from the multibed one, so a tile that is both types gets both
			// sets of lines.
			if (tile instanceof TileEntityLadder)
				tooltip.addAll(TextureInfoHelper.getHUD((TileEntityLadder)tile));
		}
	}
}
