/*
 * Turns any JSON value into plain Kotlin values: arrays become lists and objects become maps, with
 * read calling itself on each nested element so the whole tree is built in one pass. Numbers come
 * back as Long when whole and as Double otherwise. Writing emits nothing.
 */
package com.hd.trans.share

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.TreeMap

class GsonTypeAdapter : TypeAdapter<Any?>() {
    override fun write(out: JsonWriter, value: Any?) {
        // 仅用于反序列化，不写出任何内容
    }
    override fun read(`in`: JsonReader): Any? {
        val token: JsonToken = `in`.peek()
        when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                `in`.beginArray()
                while (`in`.hasNext()) {
                    list.add(read(`in`))
                }
                `in`.endArray()
                return list
            }
            JsonToken.BEGIN_OBJECT -> {
                // TreeMap sorts keys alphabetically, so the input order is lost, and a repeated
                // key keeps its last value.
                val map: MutableMap<String, Any?> = TreeMap()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    map[`in`.nextName()] = read(`in`)
                }
                `in`.endObject()
                return map
            }
            JsonToken.STRING -> return `in`.nextString()
            JsonToken.NUMBER -> {
                /**
                 * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                 */
                val numStr: String = `in`.nextString()
                // Plain integer text such as "42" returns a Long here without going through
                // Double.
                numStr.toLongOrNull()?.let { return it }
                val dbNum: Double = numStr.toDouble()

                // 数字超过long的最大值，返回浮点类型
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum
                }

                // 判断数字是否为整数值
                val longNum: Long = dbNum.toLong()
                // "3.0" fails the Long parse, becomes 3.0, and 3.0 equals 3L as a double, so Long
                // 3 is returned; "3.5" stays Double 3.5.
                return if (dbNum == longNum.toDouble()) longNum else dbNum
            }
            JsonToken.BOOLEAN -> return `in`.nextBoolean()
            JsonToken.NULL -> {
                `in`.nextNull()
                return null
            }
            else -> throw IllegalStateException()
        }
    }

}
