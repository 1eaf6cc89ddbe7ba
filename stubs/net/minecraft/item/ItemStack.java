// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider provider)
	{
		this(provider, 1);
	}

	public ItemStack(IItemProvider provider, int count)
	{
		this.item = provider == null ? null : provider.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b()
	{
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190918_g(int amount)
	{
		count -= amount;
	}

	public ItemStack func_77946_l()
	{
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int n)
	{
		int i = Math.min(n, count);
		ItemStack split = func_77946_l();
		split.func_190920_e(i);
		func_190918_g(i);
		return split;
	}

	public CompoundNBT func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(CompoundNBT tag)
	{
		this.tag = tag;
	}

	public CompoundNBT func_196082_o()
	{
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	public CompoundNBT func_190925_c(String key)
	{
		CompoundNBT child = func_179543_a(key);
		if (child == null) func_196082_o().func_218657_a(key, child = new CompoundNBT());
		return child;
	}

	public CompoundNBT func_179543_a(String key)
	{
		return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
	}

	public void func_196083_e(String key)
	{
		if (tag != null && tag.func_74764_b(key))
		{
			tag.func_82580_o(key);
			if (tag.isEmpty()) tag = null;
		}
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt)
	{
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		nbt.func_74774_a("Count", (byte) count);
		if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt)
	{
		String id = nbt.func_74779_i("id");
		Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
		if (nbt.func_150297_b("tag", 10)) stack.tag = nbt.func_74775_l("tag");
		return stack;
	}

	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		return a.func_190926_b() || b.func_190926_b() ? a.func_190926_b() == b.func_190926_b() : Objects.equals(a.tag, b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		return func_77970_a(a, b) && (a.func_190926_b() || a.count == b.count && a.item == b.item);
	}

	public int func_77976_d()
	{
		return func_77973_b().func_77639_j();
	}

	public boolean func_77984_f()
	{
		// Ignores the Unbreakable tag, which makes a stack undamageable in Minecraft.
		return !func_190926_b() && item.isDamageable(this);
	}

	public int func_77958_k()
	{
		return func_77973_b().getMaxDamage(this);
	}

	public int func_77952_i()
	{
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage)
	{
		func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
	{
		if (!func_77984_f() || entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
		// There is no Unbreaking roll and no client-side skip, unlike Minecraft.
		amount = item.damageItem(this, amount, entity, onBroken);
		if (amount <= 0) return;
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		if (damage >= func_77958_k())
		{
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public String func_77977_a()
	{
		return func_77973_b().func_77658_a();
	}

	public ITextComponent func_200301_q()
	{
		// A custom name in the display tag is not read, unlike Minecraft.
		return func_77973_b().func_200295_i(this);
	}

	public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag)
	{
		List<ITextComponent> list = new ArrayList<>();
		// Only the name and the item's own lines come before the event; Minecraft also adds
		// enchantments, lore, modifiers and advanced details.
		list.add(func_200301_q());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, list));
		return list;
	}
}
