/*
 * Checks, in a started game world, that a banner carrying embroidery art keeps that art when
 * placed and broken, for both a named art and a custom design. It also checks that the
 * multibeds:is_banner loot condition matches banner blocks only and that a plain banner drops
 * without a tag. Finally it checks that a hanger stack's colour index reaches its tile, its tint
 * and its drop, while a plain hanger tints 0xFFFFFF.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.core.common.rgb16.TileEntityRGB16;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;

/** Banner art kept through placing and breaking (the loot modifier), and the dyed hanger. */
class BannerAndHangerTest
{
	static
	{
		// Runs once when the class loads, before the first test.
		Game.start();
	}

	/** The player places the stack on the floor and breaks it again; the one drop. */
	private static ItemStack placeAndBreak(ServerPlayerEntity player, ItemStack stack, BlockPos pos)
	{
		// Clears drops left by earlier actions, so the count below sees only this break.
		Game.takeDrops(player.field_70170_p);
		// The item is used on the top face of the block under pos, so the placed block lands at
		// pos.
		Game.use(player, stack, pos.func_177977_b(), Direction.UP);
		// Placement must have worked, so a failure shows here rather than as a wrong drop count.
		assertNotEquals(Blocks.field_150350_a, player.field_70170_p.func_180495_p(pos).func_177230_c());
		Game.breakBlock(player, pos);
		List<ItemStack> drops = Game.takeDrops(player.field_70170_p);
		// Exactly one item must drop.
		assertEquals(1, drops.size());
		return drops.get(0);
	}

	@Test
	void bannerArtSurvivesBreaking()
	{
		ServerPlayerEntity player = Game.player();
		BlockPos pos = Game.area();
		ItemStack heart = new ItemStack(Items.RED_BANNER);
		// Named art needs no embroidery, so null is passed.
		ItemEmbroideryThread.setArtwork(heart, EnumSpreadArt.HEART, null);
		assertEquals(EnumSpreadArt.HEART, ItemEmbroideryThread.getArtwork(placeAndBreak(player, heart, pos)));

		// Only the first and last of the 256 indices are set, and the rest stay zero, so the round
		// trip checks both ends of the array.
		byte[] indices = new byte[256];
		indices[0] = 1;
		indices[255] = 16;
		ItemStack custom = new ItemStack(Items.WHITE_BANNER);
		ItemEmbroideryThread.setArtwork(custom, EnumSpreadArt.CUSTOM, Embroidery.fromUncompressed((byte) 2, indices));
		// Placed one block east so it does not take the first banner's spot.
		ItemStack drop = placeAndBreak(player, custom, pos.func_177974_f());
		assertEquals(EnumSpreadArt.CUSTOM, ItemEmbroideryThread.getArtwork(drop));
		Embroidery design = ItemEmbroideryThread.getArtworkEmbroidery(drop);
		// The design must come back with the same indices and palette 2.
		assertArrayEquals(indices, design.getIndices());
		assertEquals(2, design.getPalette());
	}

	@Test
	void bannerLootLeavesOthersAlone()
	{
		ServerPlayerEntity player = Game.player();
		// The condition is built through its registered serializer from an empty JSON object and a
		// null context.
		ILootCondition isBanner = Registry.field_239704_ba_.func_82594_a(new ResourceLocation("multibeds:is_banner")).func_237408_a_().func_230423_a_(new JsonObject(), null);
		// A loot context for breaking stone, with only the block state parameter set.
		LootContext.Builder stone = new LootContext.Builder((ServerWorld) player.field_70170_p).func_216015_a(LootParameters.field_216287_g, Blocks.STONE.func_176223_P());
		assertFalse(isBanner.test(stone.build()));
		// The same builder, with the state replaced by a banner, now matches.
		assertTrue(isBanner.test(stone.func_216015_a(LootParameters.field_216287_g, Blocks.WHITE_BANNER.func_176223_P()).build()));

		// A plain banner without art must drop with no tag at all.
		assertNull(placeAndBreak(player, new ItemStack(Items.WHITE_BANNER), Game.area()).func_77978_p());
	}

	@Test
	void hangerKeepsItsColour()
	{
		ServerPlayerEntity player = Game.player();
		BlockPos pos = Game.area();
		Game.takeDrops(player.field_70170_p);
		// Colour index 0x36C is stored on the hanger stack before placing.
		Game.use(player, RGB16StackHelper.setRGB16(new ItemStack(Values.itemHanger), 0x36C), pos.func_177977_b(), Direction.UP);
		assertEquals(0x36C, ((TileEntityRGB16) player.field_70170_p.func_175625_s(pos)).getRGB16().getIndex());
		// The block colour at tint index 0 must be 0x3366CC for that index; reading it goes
		// through the client's block colours.
		assertEquals(0x3366CC, Minecraft.func_71410_x().func_184125_al().func_228054_a_(player.field_70170_p.func_180495_p(pos), player.field_70170_p, pos, 0));
		Game.breakBlock(player, pos);
		List<ItemStack> drops = Game.takeDrops(player.field_70170_p);
		assertEquals(Values.itemHanger, drops.get(0).func_77973_b());
		// The dropped hanger keeps the same colour index.
		assertEquals(0x36C, RGB16StackHelper.getRGB16Index(drops.get(0)));

		BlockPos plain = pos.func_177974_f();
		Game.use(player, new ItemStack(Values.itemHanger), plain.func_177977_b(), Direction.UP);
		// A hanger placed without a colour tints 0xFFFFFF.
		assertEquals(0xFFFFFF, Minecraft.func_71410_x().func_184125_al().func_228054_a_(player.field_70170_p.func_180495_p(plain), player.field_70170_p, plain, 0));
	}
}
