// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IComponentProvider;
import mcp.mobius.waila.api.IDataAccessor;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.TooltipPosition;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class StandInJade implements IRegistrar, IPluginConfig
{
	public static final StandInJade INSTANCE = new StandInJade();

	public final Map<ResourceLocation, Boolean> config = new LinkedHashMap<>();
	/** Each registration: provider, position, target class. */
	public final List<Object[]> providers = new ArrayList<>();

	public void addConfig(ResourceLocation key, boolean defaultValue)
	{
		config.put(key, defaultValue);
	}

	public void registerComponentProvider(IComponentProvider provider, TooltipPosition position, Class<?> target)
	{
		providers.add(new Object[] { provider, position, target });
	}

	public boolean get(ResourceLocation key)
	{
		return Boolean.TRUE.equals(config.get(key));
	}

	public List<ITextComponent> tooltip(PlayerEntity player, World world, BlockPos pos)
	{
		Block block = world.func_180495_p(pos).func_177230_c();
		TileEntity tile = world.func_175625_s(pos);
		IDataAccessor accessor = new IDataAccessor()
		{
			public World getWorld()
			{
				return world;
			}

			public PlayerEntity getPlayer()
			{
				return player;
			}

			public TileEntity getTileEntity()
			{
				return tile;
			}

			public BlockPos getPosition()
			{
				return pos;
			}
		};
		List<ITextComponent> lines = new ArrayList<>();
		for (Object[] p : providers)
		{
			Class<?> target = (Class<?>) p[2];
			// The stored position is ignored and appendBody is always called, whereas Jade calls
			// appendHead, appendBody or appendTail for the position a provider was registered
			// under.
			if (target.isInstance(block) || target.isInstance(tile)) ((IComponentProvider) p[0]).appendBody(lines, accessor, this);
		}
		return lines;
	}
}
