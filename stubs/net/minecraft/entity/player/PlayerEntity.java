// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity
{
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public Container field_71070_bA;
	public final List<ITextComponent> messages = new ArrayList<>();
	private ItemStack offHand = ItemStack.field_190927_a;
	private boolean sleeping;

	public PlayerEntity(World world, UUID id)
	{
		super(world);
		this.field_96093_i = id;
	}

	/** The main hand is hotbar slot 0. */
	public ItemStack func_184586_b(Hand hand)
	{
		// Minecraft takes the main hand from the selected hotbar slot, which this stub does not
		// track.
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : offHand;
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(Hand.MAIN_HAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack)
	{
		if (hand == Hand.MAIN_HAND) field_71071_by.field_70462_a.set(0, stack);
		else offHand = stack;
	}

	public boolean func_184812_l_()
	{
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack)
	{
		// Always true; Minecraft checks the player's edit ability.
		return true;
	}

	public boolean func_191521_c(ItemStack stack)
	{
		return field_71071_by.func_70441_e(stack);
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem)
	{
		if (stack.func_190926_b()) return null;
		// The drop gets no throw motion and no pickup delay, and traceItem is ignored, unlike
		// Minecraft.
		ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3D, func_226281_cx_(), stack);
		field_70170_p.func_217376_c(entity);
		return entity;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar)
	{
		messages.add(message);
	}

	public void func_145747_a(ITextComponent message, UUID sender)
	{
		messages.add(message);
	}

	public void func_71053_j()
	{
		func_71128_l();
	}

	public void func_71128_l()
	{
		if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
		// Minecraft sets the player's own inventory menu here, not null.
		field_71070_bA = null;
	}

	public void func_213819_a(BlockPos pos)
	{
		BlockState state = field_70170_p.func_180495_p(pos);
		if (state.func_235901_b_(BedBlock.field_176471_b))
			field_70170_p.func_180501_a(pos, state.func_206870_a(BedBlock.field_176471_b, true), 3);
		func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.6875D, pos.func_177952_p() + 0.5D);
		sleeping = true;
	}

	public boolean func_70608_bn()
	{
		return sleeping;
	}
}
