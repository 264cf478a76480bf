/*
 * Gathers one-line helpers, most of which chain appends onto a StringBuilder or StringBuffer and
 * return either the builder or its text. Some create a fresh builder, while others append to one
 * the caller passes in, which keeps the added text afterwards. The rest read typed
 * SharedPreferences values with a caller-chosen default, do small Int or Float arithmetic, index
 * lists from either end, or wrap ARouter navigation and activity-scoped ViewModel lookup for
 * fragments. The helpers in CommonUtils are @JvmStatic, and the top-level functions compile to
 * static methods of a file class, so Java can call both without an instance. No helper keeps state
 * of its own between calls.
 */
package app.common.util.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.hd.trans.db.DataBaseMgr
import com.huawei.hms.ml.common.utils.SmartLog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.teldabex.tibetanlanguage.router.Router

import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable

import org.xmlpull.v1.XmlPullParser

/**
 * Small helpers shared by the screens, the measuring code and the translation module, called as
 * CommonUtils.x from Kotlin and Java.
 */
object CommonUtils {
    @JvmStatic
    fun buildRecordList(activity: Context, key1: String, bean: RCOcrRecordBean, key2: String, key3: String) = arrayListOf<String>()

    @JvmStatic
    fun tintImageWithColor(color: String, view: ImageView) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, so color must
        // be a form such as "#FF0000" or a color name it knows. ColorStateList.valueOf applies
        // that one color in every view state.
        view.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    @JvmStatic
    fun navigateToRoute(activity: Context, key: String, route: String, target: Context) {
        // build(route) looks up the destination registered for that path, and navigation(target)
        // opens it using target as the starting context.
        ARouter.getInstance().build(route).navigation(target)
    }

    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, key: String, name: String): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // and getViewModelStore work only between attach and detach. Together they give the store
        // and factory for a ViewModelProvider scoped to the activity.
        return fragment.requireActivity().let { it.defaultViewModelProviderFactory }
    }

    /**
     * The result falls as value rises. For example, value 30, origin 10, scale 2 and base 100 give
     * 100 - 20 * 2 = 60. computeScaledDiffPlus is the rising form.
     */
    @JvmStatic
    fun computeOffsetValue(value: Float, origin: Float, scale: Float, base: Float) = (base - (value - origin) * scale)

    @JvmStatic
    fun buildRouteWithLanguage(activity: Context, key: String, bean: RCOcrRecordBean, key1: String, list: ArrayList<String>, key2: String, key3: String): Postcard {
        // The Postcard is only built here, not sent, so the caller can add extras and then call
        // navigation.
        return ARouter.getInstance().build(key3)
    }

    /**
     * substring(start) throws when start is negative or past the end, and start equal to the
     * length adds nothing. "abcdef" with start 2 appends "cdef", and the returned text is the
     * whole builder, not just the added part.
     */
    @JvmStatic
    fun appendSubstringFrom(text: String, start: Int, builder: StringBuilder) = builder.append(text.substring(start)).toString()

    @JvmStatic
    fun joinThreeStrings(first: String, second: String, third: String) = (first + second + third)

    /**
     * file.toString() is the path the File was made with, not made absolute, so File("a") with
     * ".tmp" gives "a.tmp".
     */
    @JvmStatic
    fun concatFileString(file: File, suffix: String) = file.toString() + suffix

    @JvmStatic
    fun appendSubstringRange(text: String, start: Int, end: Int, builder: StringBuilder, suffix: String) {
        // end is exclusive, so "hello" with start 1 and end 3 appends "el" and then suffix.
        builder.append(text.substring(start, end)).append(suffix)
    }

    @JvmStatic
    fun getViewModelStore(fragment: Fragment, key: String, name: String): ViewModelStore {
        // This is the activity's store rather than the fragment's. ViewModels kept in it are
        // shared by every fragment of that activity and outlive any one of them.
        return fragment.requireActivity().viewModelStore
    }

    /**
     * The parcelable stored under key is what bean.asLite() returns, not bean itself. flag goes
     * under key1, and the same Postcard comes back for further chaining.
     */
    @JvmStatic
    fun putBeanAndBoolean(
        bannerList: RCOcrRecordBean,
        it: Postcard,
        key: String,
        key1: String,
        flag: Boolean
    ): Postcard = it.withParcelable(key, bannerList.asLite()).withBoolean(key1, flag)

    /**
     * exists() is also true when path names a directory, not only a file.
     */
    @JvmStatic
    fun fileExists(path: String) = File(path).exists()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> postLanguageByName(name: String, data: MutableLiveData<T>) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the LiveData
        // value is read, not here. Setting value directly must happen on the main thread, or
        // LiveData throws IllegalStateException.
        data.value = DataBaseMgr.getInstance().getLanguageByName(name) as T
    }

    @JvmStatic
    fun newStringBuilder(text: String) = StringBuilder().append(text)

    /**
     * offset is meant to be negative. With size 5, offset -1 gives index 4, the last item, and -2
     * gives index 3. An offset of 0 or more is out of bounds and throws.
     */
    @JvmStatic
    fun <T> getFromOffset(list: List<T>, offset: Int): T = list.get(list.size + offset)

    @JvmStatic
    fun buildThreeString(builder: StringBuilder, first: String, second: String, third: String) = builder.append(first).append(second).append(third).toString()

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String, ch: Char) = builder.append(text).append(ch).toString()

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first).append(second).append(third)
    }

    /**
     * Returns the StringBuilder itself, not a String, so the caller can keep appending.
     */
    @JvmStatic
    fun concatFiveToBuilder(first: String, second: String, third: String, fourth: String, fifth: String) =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /**
     * Unlike getFromOffset, offset counts back as a positive number: 1 gives the last element and
     * 2 the one before. 0 throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun <T> getFromEndList(list: List<T>, offset: Int): T = list.get(list.size - offset)

    @JvmStatic
    fun buildRouteWithList(bean: RCOcrRecordBean, postcard: Postcard, key: String, key1: String, list: ArrayList<String>) =
        postcard.withParcelable(key, bean.asLite()).withStringArrayList(key1, list)

    @JvmStatic
    fun logIoError(e: IOException, builder: StringBuilder, tag: String) {
        // e.message may be null, in which case the text "null" is appended.
        builder.append(e.message)
        SmartLog.e(tag, builder.toString())
    }

    @JvmStatic
    fun appendStringAndChars(builder: StringBuilder, text: String, first: Char, second: Char) = builder.append(text).append(first).append(second).toString()

    /** The element at index, counted from the start: 1 gives the second. */
    @JvmStatic
    fun <T> getAt(list: List<T>, index: Int): T = list.get(index)

    /** A new file path in dir, named by the current time, with the extension ext. */
    @JvmStatic
    fun createFilePath(dir: String, ext: String) = dir + File.separator + System.currentTimeMillis() + "." + ext
}

fun readIntWithOrder(buffer: ByteBuffer, order: ByteOrder): Int {
    // order() changes the buffer's byte order for every later read too, not just this one.
    buffer.order(order)
    // The absolute getInt leaves position unchanged and needs four bytes from it. For bytes 01 00
    // 00 00, LITTLE_ENDIAN gives 1 and BIG_ENDIAN gives 16777216.
    return buffer.getInt(buffer.position())
}

fun concatStrings(first: String, second: String) = StringBuilder().append(first).append(second)

/**
 * The list is star-typed, so the element comes back as Any?. offset 1 gives the last element.
 */
fun getFromEndArray(list: ArrayList<*>, offset: Int) = list.get(list.size - offset)

fun createStyledPaint(paint: Paint, style: Paint.Style, flags: Int): Paint {
    paint.style = style
    // The returned Paint is new and built from flags alone, so paint's color, stroke width and
    // other settings are not carried over. paint itself is also left with the new style.
    return Paint(flags).also { it.style = style }
}

/**
 * append(file) adds file.toString(), the path as given.
 */
fun buildFileString(prefix: String, file: File, suffix: String) = StringBuffer().append(prefix).append(file).append(suffix).toString()

fun joinFourStrings(first: String, second: String, third: String, fourth: String) = (first + second + third + fourth)

fun appendIntAndChar(builder: StringBuilder, value: Int, ch: Char) = builder.append(value).append(ch).toString()

fun buildMixedString(prefix: String, first: Int, middle: String, second: Int, suffix: String) = StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * getFloat throws ClassCastException if key holds a non-float value, and the default is number
 * converted with toFloat, so Int 3 becomes 3.0f.
 */
fun getFloatPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getFloat(key, number.toFloat())

fun concatLong(text: String, value: Long) = text + value

fun joinFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String) = StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * toInt truncates, so a Double default of 2.9 becomes 2.
 */
fun getIntPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getInt(key, number.toInt())

/**
 * Integer division truncates toward zero. (7 - 0) / 2 + 1 = 4, but (-3 - 0) / 2 + 0 = -1, not -2.
 * A divisor of 0 throws ArithmeticException.
 */
fun computeQuotientPlus(value: Int, origin: Int, divisor: Int, offset: Int) = ((value - origin) / divisor + offset)

fun buildAlternatingString(prefix: String, first: Int, middle: String, second: Int, suffix: String) = prefix + first + middle + second + suffix

fun appendAndGetStart(builder: SpannableStringBuilder, head: String, tail: String): Int {
    builder.append(head)
    // start is read after head is added, so it is the index where tail begins. Head "ab" on an
    // empty builder with tail "cde" returns 2, and pairing this with tail's length gives the span
    // end applySpanAndAppend expects.
    var start = builder.length
    builder.append(tail)
    return start
}

fun appendBitmapConfig(builder: StringBuilder, value: Int, separator: String, config: Bitmap.Config): String {
    // The config is appended by its enum name, such as ARGB_8888.
    return builder.append(value).append(separator).append(config).toString()
}

fun concatTwoStrings(first: String, second: String) = StringBuffer().append(first).append(second).toString()

/**
 * e.toString() is the class name, followed by ": " and the message when one is present.
 */
fun appendExceptionText(e: Exception, builder: StringBuilder): String = builder.append(e.toString()).toString()

/**
 * (2 + 3) * 4 + 1 = 21, and Int overflow wraps silently.
 */
fun computeScaledSum(first: Int, second: Int, factor: Int, offset: Int) = ((first + second) * factor + offset)

/**
 * Float division by zero gives Infinity or NaN rather than throwing. (5 - 1) / 2 + 0.5 = 2.5.
 */
fun computeRatioPlus(value: Float, origin: Float, divisor: Float, offset: Float) = ((value - origin) / divisor + offset)

fun appendIntAndString(builder: StringBuilder, value: Int, text: String) = builder.append(value).append(text).toString()

fun getBoolPref(defaultValue: Boolean, preferences: SharedPreferences, key: String) = preferences.getBoolean(key, defaultValue)

fun applySpanAndAppend(start: Int, length: Int, builder: SpannableStringBuilder, span: ForegroundColorSpan, from: Int, flags: Int, text: String) {
    // The span runs from from to start + length, and setSpan throws IndexOutOfBoundsException if
    // that end is past the current length. With start 2 and length 3, the end is 5.
    builder.setSpan(span, from, start + length, flags)
    // text is appended after the span is set. With SPAN_EXCLUSIVE_EXCLUSIVE it stays outside the
    // span, while with SPAN_EXCLUSIVE_INCLUSIVE the span grows over it.
    builder.append(text)
}

/**
 * String.hashCode is fixed by the Java spec, so the result is the same across runs. "a" hashes to
 * 97, so offset 1 and factor 31 give 98 * 31 = 3038, and overflow wraps.
 */
fun hashTimes(text: String, offset: Int, factor: Int) = ((text.hashCode() + offset) * factor)

/**
 * toHexString reads the value as unsigned, lowercase and without leading zeros, so 255 gives "ff"
 * and -1 gives "ffffffff".
 */
fun appendHexInt(value: Int, buffer: StringBuffer) = buffer.append(Integer.toHexString(value)).toString()

fun concatWithException(text: String, e: IOException) = text + e

/**
 * capacity only sizes the first buffer, and the builder grows if the text is longer.
 */
fun buildWithCapacity(capacity: Int, text: String, value: Int) = StringBuilder(capacity).append(text).append(value).toString()

fun concatInt(text: String, value: Int) = text + value

fun logVideoHash(jzvd: Jzvd, builder: StringBuilder, suffix: String, tag: String) {
    // The text stays in builder after it is logged at info level under tag.
    builder.append(jzvd.hashCode()).append(suffix)
    Log.i(tag, builder.toString())
}

fun concatType(text: String, type: Type) = text + type

fun appendHexAndString(value: Int, builder: StringBuilder, suffix: String) {
    // Negative values appear in their unsigned form, so -1 adds "ffffffff".
    builder.append(Integer.toHexString(value)).append(suffix)
}

fun concatThreeStrings(first: String, second: String, third: String) = StringBuffer().append(first).append(second).append(third).toString()

fun appendFourToBuffer(buffer: StringBuffer, first: String, second: String, third: String, fourth: String) {
    buffer.append(first).append(second).append(third).append(fourth)
}

fun putFourEntries(first: Int, map: HashMap<in String, in Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    // The puts run in order, so if two keys are equal the later value wins. The in-projection also
    // accepts wider maps, such as HashMap<Any, Any>.
    map.put(firstKey, first)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

/**
 * !! throws NullPointerException when the LiveData has no value yet or holds null.
 */
fun getLiveDataValue(data: LiveData<*>, key: String?) = data.value!!

fun concatToBuffer(first: String, second: String) = StringBuffer().append(first).append(second)

fun newStringBuffer(text: String) = StringBuffer().append(text)

fun sumFourInts(first: Int, second: Int, third: Int, fourth: Int) = first + second + third + fourth

/**
 * javaClass.name is the binary name, so nested classes show with "$", such as "a.Outer$Inner".
 */
fun appendObjectClassName(value: Any, builder: StringBuilder) = builder.append(value.javaClass.name).toString()

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) = builder.append(type.name).append(suffix).toString()

fun concatFilePath(prefix: String, file: File) = prefix + file

/**
 * With base 3, exponent 2 and offset 16, sqrt(9 + 16) = 5. A negative sum under the root gives
 * NaN.
 */
fun sqrtPowerPlus(base: Double, exponent: Double, offset: Double) = Math.sqrt(Math.pow(base, exponent) + offset)

fun appendAndToString(buffer: StringBuffer, first: String, second: String) = buffer.append(first).append(second).toString()

fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String) = builder.append(parser.positionDescription).append(suffix).toString()

fun appendThreeToBuffer(buffer: StringBuffer, first: String, second: String, third: String) {
    buffer.append(first).append(second).append(third)
}

fun appendIntAndTwo(builder: StringBuilder, value: Int, first: String, second: String) {
    builder.append(value).append(first).append(second)
}

/**
 * The Boolean is appended as "true" or "false".
 */
fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char) = builder.append(flag).append(ch).toString()

/**
 * Multiplication binds first, so 2 * 3 + 4 + 5 = 15.
 */
fun computeProductSum(first: Int, second: Int, third: Int, fourth: Int) = first * second + third + fourth

fun concatStringPair(first: String, second: String) = first + second

fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String) = prefix + fragment + suffix

fun buildIntString(prefix: String, value: Int, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first).append(second).append(third).append(fourth)
}

fun printBuilderWithInt(builder: StringBuilder, value: Int, stream: PrintStream) {
    // The int stays appended in builder after it is printed.
    stream.println(builder.append(value).toString())
}

fun appendTwoAndSum(first: Int, second: Int, builder: StringBuilder, head: String, tail: String): Int {
    builder.append(head).append(tail)
    // The returned sum does not depend on the builder, and overflow wraps.
    return first + second
}

/**
 * offset is zero or negative and trims the end. "abcdef" with offset -1 and start 2 gives
 * substring(2, 5) = "cde", and start past the computed end throws.
 */
fun substringToLength(text: String, offset: Int, start: Int) = text.substring(start, text.length + offset)

fun appendClassNameOnly(type: Class<*>, builder: StringBuilder) = builder.append(type.name).toString()

fun logDebugValue(message: String, value: Int, tag: String) {
    Log.d(tag, message + value)
}

fun getLongPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getLong(key, number.toLong())

fun concatIntToBuffer(text: String, value: Int) = StringBuffer().append(text).append(value).toString()

fun concatThreeToBuffer(first: String, second: String, third: String) = StringBuffer().append(first).append(second).append(third)

/**
 * append(Char) adds the character itself, not its numeric code.
 */
fun newStringBuilderFromChar(ch: Char) = StringBuilder().append(ch)

fun appendIntStringInt(builder: StringBuilder, first: Int, separator: String, second: Int) = builder.append(first).append(separator).append(second).toString()

fun concatAlternatingPair(prefix: String, first: Int, middle: String, second: Int) = prefix + first + middle + second

fun appendStringCharString(builder: StringBuilder, head: String, ch: Char, tail: String) {
    builder.append(head).append(ch).append(tail)
}

fun putIntegerEntry(value: Int, hashtable: Hashtable<String, Any?>, key: String) {
    // Each call makes a new Integer box, so stored values compare equal with equals but not by
    // identity.
    hashtable.put(key, Integer(value))
}

fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

fun concatFiveToBuffer(first: String, second: String, third: String, fourth: String, fifth: String) =
    StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth)

fun buildLongString(prefix: String, value: Long, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

/**
 * The Uri is appended in its string form.
 */
fun concatUri(prefix: String, uri: Uri): String = prefix + uri

fun appendClassNameWithSuffix(type: Class<*>, builder: StringBuilder, suffix: String) {
    builder.append(type.name).append(suffix)
}

/**
 * A null value appears as the text "null", so "x" with null gives "xnull".
 */
fun concatObject(prefix: String, value: Any?): String = prefix + value

/**
 * trim is the positive form of substringToLength's offset. "abcdef" with trim 1 and start 2 gives
 * "cde".
 */
fun substringTrimEnd(text: String, trim: Int, start: Int) = text.substring(start, text.length - trim)

fun computeScaledDiffPlus(value: Float, origin: Float, scale: Float, offset: Float): Float {
    // (5 - 1) * 2 + 3 = 11, which rises with value, unlike computeOffsetValue.
    return ((value - origin) * scale + offset)
}

fun appendMixedSequence(builder: StringBuilder, first: Int, middle: String, second: Int, suffix: String) {
    builder.append(first).append(middle).append(second).append(suffix)
}

fun appendClassNamesTwice(type: Class<*>, builder: StringBuilder, middle: String, suffix: String) =
    builder.append(type.simpleName).append(middle).append(type.simpleName).append(suffix).toString()

fun concatClass(prefix: String, type: Class<*>) = prefix + type

/**
 * 'A'.code is 65, so with first 1 and second 2 the result is 68. An index outside the text throws
 * StringIndexOutOfBoundsException.
 */
fun charCodeSum(text: String, index: Int, first: Int, second: Int) = text[index].code + first + second

/**
 * The error has no message, only e as its cause. It is returned, not thrown, so the caller must
 * throw it.
 */
fun toNoClassDefError(e: ClassNotFoundException): Throwable = NoClassDefFoundError().initCause(e)

/**
 * value is appended in decimal between prefix and suffix.
 */
fun concatIntBetween(prefix: String, value: Int, suffix: String) = prefix + value + suffix

fun concatTwoToBuilder(builder: StringBuilder, first: String, second: String) =
    builder.append(first).append(second).toString()

fun appendIntAndThreeStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
    builder.append(value).append(first).append(second).append(third)
}

fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): String {
    return first + second + third + fourth + fifth
}

fun concatWithChar(prefix: String, ch: Char, suffix: String): String {
    // ch is appended as a character, so "a", '-' and "b" give "a-b".
    return prefix + ch + suffix
}
