// Stand-in for Minecraft's ItemStack (host stand-in, not Minecraft): an item, a count, a damage/metadata value and a tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    /** Damage and metadata are the same value. */
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = meta;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public boolean isEmpty() { return func_190926_b(); }

    public Item func_77973_b() { return item; }

    public Item getItem() { return item; }

    public int func_77958_k() { return item == null ? 0 : item.getMaxDamage(); }

    public int getMaxDamage() { return func_77958_k(); }

    public int func_77952_i() { return damage; }

    public int getMetadata() { return damage; }

    /** Whether the stack can take damage. */
    public boolean func_77984_f() { return !isEmpty() && item.isDamageable(); }

    /** Whether the stack has taken damage. */
    public boolean func_77951_h() { return func_77984_f() && damage > 0; }

    public boolean isItemEnchanted() { return tag != null && tag.func_74781_a("ench") instanceof NBTTagList; }

    public boolean isItemEnchantable() { return func_77984_f() && !isItemEnchanted(); }

    public int getRepairCost() { return tag == null ? 0 : tag.getInteger("RepairCost"); }

    public boolean hasTagCompound() { return tag != null; }

    public NBTTagCompound getTagCompound() { return tag; }

    public void setTagCompound(NBTTagCompound tag) { this.tag = tag; }
}
