package dallelin.multibeds.common.misc;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BannerItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.inventory.ContainerProviders;
import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemBuilderKit;

/**
 * Right-click hooks on the Forge bus: kits open their screen wherever they are used, a blanket
 * opens the blanket loom on a vanilla loom, and a banner goes onto a bed as its blanket instead of
 * being placed.
 */
public class EventHandler
{
	@SubscribeEvent
	public void onRightClickItem(PlayerInteractEvent.RightClickItem event)
	{
		if (useKit(event)) cancel(event);
	}

	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		if (useKit(event))
		{
			cancel(event);
			return;
		}

		World world = event.getWorld();
		PlayerEntity player = event.getPlayer();
		ItemStack stack = event.getItemStack();
		Block block = world.func_180495_p(event.getPos()).func_177230_c();

		// The loom menu seeds its blanket slot from the main hand.
		if (block == Blocks.field_222421_lJ && event.getHand() == Hand.MAIN_HAND && stack.func_77973_b() instanceof ItemBlanket)
		{
			if (!world.field_72995_K && player instanceof ServerPlayerEntity) NetworkHooks.openGui((ServerPlayerEntity) player, new ContainerProviders.BlanketLoom(world, event.getPos()));
			cancel(event);
		}
		else if (block instanceof BlockMultiBedBase && stack.func_77973_b() instanceof BannerItem)
		{
			// Sneaking puts the banner on mirrored.
			if (ItemBedCustomization.putOnBed(stack, player, world, event.getPos(), event.getFace(), player.func_225608_bj_())) cancel(event);
		}
	}

	/**
	 * The kit menus read the kit from the main hand.
	 */
	private static boolean useKit(PlayerInteractEvent event)
	{
		Item item = event.getPlayer().func_184586_b(Hand.MAIN_HAND).func_77973_b();
		return event.getHand() == Hand.MAIN_HAND && item instanceof ItemBuilderKit && ((ItemBuilderKit) item).handleRightClick(event.getWorld(), event.getPlayer(), event.getHand());
	}

	private static void cancel(PlayerInteractEvent event)
	{
		event.setCancellationResult(ActionResultType.SUCCESS);
		event.setCanceled(true);
	}
}
