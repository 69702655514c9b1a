/*
 * Converts an NBT tree into Gson JSON recursively and prints compound tags as pretty JSON.
 * Compounds become objects, lists become arrays, numeric and string tags become primitives, and
 * byte or int array tags become arrays of numbers. Any other tag type falls back to its toString
 * text as a string primitive.
 */
package org.synorex.alltheoverlays.utils.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import net.minecraft.nbt.NBTBase
import net.minecraft.nbt.NBTTagByte
import net.minecraft.nbt.NBTTagByteArray
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.nbt.NBTTagDouble
import net.minecraft.nbt.NBTTagFloat
import net.minecraft.nbt.NBTTagInt
import net.minecraft.nbt.NBTTagIntArray
import net.minecraft.nbt.NBTTagList
import net.minecraft.nbt.NBTTagLong
import net.minecraft.nbt.NBTTagShort
import net.minecraft.nbt.NBTTagString

fun NBTBase.toJson(): JsonElement = when (this) {
  is NBTTagCompound -> JsonObject().also {
    // Sorting the keys makes the output the same for equal compounds, whatever order the
    // underlying map iterates in.
    for (key in this.func_150296_c().sorted()) {
      it.add(key, this.func_74781_a(key).toJson())
    }
  }

  is NBTTagList -> JsonArray().also {
    for (i in 0 until this.func_74745_c()) {
      it.add(this.func_179238_g(i).toJson())
    }
  }

  is NBTTagByte -> JsonPrimitive(this.func_150290_f())
  is NBTTagShort -> JsonPrimitive(this.func_150289_e())
  is NBTTagInt -> JsonPrimitive(this.func_150287_d())
  is NBTTagLong -> JsonPrimitive(this.func_150291_c())
  is NBTTagFloat -> JsonPrimitive(this.func_150288_h())
  is NBTTagDouble -> JsonPrimitive(this.func_150286_g())
  is NBTTagString -> JsonPrimitive(this.func_150285_a_())
  is NBTTagByteArray -> JsonArray().also { for (b in this.func_150292_c()) it.add(b) }
  is NBTTagIntArray -> JsonArray().also { for (b in this.func_150302_c()) it.add(b) }

  else -> JsonPrimitive(this.toString())
}

/**
 * Special float values let NaN or Infinity from float or double tags print instead of making Gson
 * throw; with HTML escaping off, characters such as < and = stay literal.
 */
private val PRETTY_GSON: Gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
  .serializeSpecialFloatingPointValues().create()

fun NBTTagCompound.toPrettyJson(): String = PRETTY_GSON.toJson(this.toJson())
