// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
	public static final Map<Block, Item> field_179220_a = new HashMap<>();

	private final Item.Properties properties;

	public Item(Item.Properties properties)
	{
		this.properties = properties;
	}

	@Override
	public Item func_199767_j()
	{
		return this;
	}

	public static Item func_150898_a(Block block)
	{
		return field_179220_a.getOrDefault(block, Items.field_190931_a);
	}

	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		if (func_194125_a(group)) items.add(new ItemStack(this));
	}

	protected boolean func_194125_a(ItemGroup group)
	{
		// Minecraft also accepts the search tab here.
		return group != null && group == properties.group;
	}

	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return ActionResultType.PASS;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	public void func_77622_d(ItemStack stack, World world, PlayerEntity player)
	{
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
	}

	public String func_77658_a()
	{
		return key("item", getRegistryName());
	}

	static String key(String type, ResourceLocation name)
	{
		return type + "." + String.valueOf(name).replace(':', '.');
	}

	public ITextComponent func_200295_i(ItemStack stack)
	{
		return new TranslationTextComponent(func_77658_a());
	}

	public int func_77639_j()
	{
		return properties.maxStackSize;
	}

	public int getMaxDamage(ItemStack stack)
	{
		return properties.maxDamage;
	}

	/** Forge's rule: damageable when the properties give a max damage. */
	public boolean isDamageable(ItemStack stack)
	{
		return properties.maxDamage > 0;
	}

	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
	{
		return amount;
	}

	public double getDurabilityForDisplay(ItemStack stack)
	{
		return (double) stack.func_77952_i() / stack.func_77958_k();
	}

	public static class Properties
	{
		private ItemGroup group;
		private int maxStackSize = 64;
		private int maxDamage;

		public Item.Properties func_200916_a(ItemGroup group)
		{
			this.group = group;
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize)
		{
			// No error is raised when a max damage is already set; Minecraft throws in that case.
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties func_200918_c(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}
}
