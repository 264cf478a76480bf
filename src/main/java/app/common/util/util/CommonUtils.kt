package app.common.util.util

import runtime.jvm.core.JvmClassMapping
import runtime.reflect.MutableProperty
import runtime.reflect.impl.util.runtime.common.scan.core.FlagSource
import runtime.reflect.impl.util.runtime.reflect.model.SoLoaderCallback
import runtime.reflect.impl.util.runtime.reflect.model.WrappedSymbol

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

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import app.parse.util.core.Tokens
import app.scan.core.jvm.QRScanState
import app.scan.core.jvm.ScanOptions
import app.scan.core.app.HomeFragmentBinding
import app.scan.core.app.CharTable
import app.scan.core.app.app.util.NameLookup

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.Postcard
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.fragment.CommonProblemsFragment
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment
import com.garsalix.frame.base.BetterBaseActivity
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Vertex
import com.hd.trans.db.DataBaseMgr
import com.huawei.hms.ml.common.utils.SmartLog
import com.huawei.hms.support.log.HMSLog
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfNumber
import com.microsoft.cognitiveservices.speech.PropertyCollection
import com.microsoft.cognitiveservices.speech.util.Contracts
import com.microsoft.cognitiveservices.speech.util.IntRef
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.smtt.utils.TbsLog

import support.future.util.ResultSink
import com.teldabex.tibetanlanguage.router.Router
import support.scan.core.camera.ConfigGroup
import support.scan.core.camera.WebHost

import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedList

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.apache.poi.javax.xml.namespace.QName
import org.apache.poi.util.HexDump
import org.apache.xmlbeans.QNameSet
import org.apache.xmlbeans.SchemaComponent
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter
import org.apache.xmlbeans.impl.values.TypeStore
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Registers name with prefix + suffix as its value. The returned builder is new and holds only
 * text.
 */
fun registerAlgorithm(prefix: String, suffix: String, provider: ConfigurableProvider, name: String, text: String): StringBuilder {
    provider.addAlgorithm(name, prefix + suffix)
    return StringBuilder().append(text)
}

/**
 * Sets the order on the caller's buffer and leaves it set, so later reads from that buffer use it
 * too. The absolute get leaves position unchanged. It needs four bytes from position or throws
 * IndexOutOfBoundsException. Bytes 01 00 00 00 read as 1 in LITTLE_ENDIAN and 16777216 in
 * BIG_ENDIAN.
 */
fun readIntWithOrder(buffer: ByteBuffer, order: ByteOrder): Int {
    buffer.order(order)
    return buffer.getInt(buffer.position())
}

fun buildRecordList(activity: BetterBaseActivity, key1: String, bean: RCOcrRecordBean, key2: String, key3: String) = arrayListOf<String>()

fun charFromSum(first: Int, second: Int, third: Int, binding: HomeFragmentBinding) = binding.charAt((first + second + third))

/**
 * parseColor accepts #RRGGBB, #AARRGGBB and a set of color names. Any other text throws
 * IllegalArgumentException.
 */
fun tintImageWithColor(color: String, view: ImageView) {
    view.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
}

fun addPairToLists(list: MutableList<in WebHost>, item: WebHost, groups: ArrayList<in ConfigGroup>, group: ConfigGroup): ConfigGroup {
    list.add(item)
    groups.add(group)
    return ConfigGroup()
}

fun concatStrings(first: String, second: String) = StringBuilder().append(first).append(second)

fun mergeProtoTypes(type: ProtoBuf.Type, other: ProtoBuf.Type): ProtoBuf.Type =
    ProtoBuf.Type.newBuilder(type).apply { AYMQAIUP(other) }.fIULDXDhSraeS()

/**
 * Counts from the end, so offset 1 gives the last element. The offset must be in 1..size, and 0
 * throws IndexOutOfBoundsException.
 */
fun getFromEndArray(list: ArrayList<*>, offset: Int) = list.get(list.size - offset)

fun createStyledPaint(paint: Paint, style: Paint.Style, flags: Int): Paint {
    paint.style = style
    return Paint(flags)
}

fun appendParamClassName(parameters: CipherParameters, builder: StringBuilder) =
    builder.append(parameters.javaClass.name).toString()

fun navigateToRoute(activity: BetterBaseActivity, key: String, route: String, target: BetterBaseActivity) {
    Router.build(route).navigation(target)
}

/**
 * The prefix is appended before toString so the registered class name includes it. The caller's
 * builder keeps the prefix, and a fresh builder seeded with text is returned.
 */
fun registerPrefixedAlgorithm(builder: StringBuilder, prefix: String, provider: ConfigurableProvider, name: String, text: String): StringBuilder {
    builder.append(prefix)
    provider.addAlgorithm(name, builder.toString())
    return StringBuilder().append(text)
}

fun addConfig(list: MutableList<in WebHost>, item: WebHost, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): WebHost {
    list.add(item)
    return WebHost(type, size)
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached. The factory
 * belongs to the activity, not the fragment.
 */
fun getViewModelFactory(fragment: Fragment, key: String, name: String): ViewModelProvider.Factory {
    return fragment.requireActivity().let { it.defaultViewModelProviderFactory }
}

fun buildFileString(prefix: String, file: File, suffix: String) = StringBuffer().append(prefix).append(file).append(suffix).toString()

fun joinFourStrings(first: String, second: String, third: String, fourth: String) = (first + second + third + fourth)

fun appendIntAndChar(builder: StringBuilder, value: Int, ch: Char) = builder.append(value).append(ch).toString()

fun buildMixedString(prefix: String, first: Int, middle: String, second: Int, suffix: String) = StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * The scaled difference is subtracted from base, so a larger value gives a smaller result when
 * scale is positive. value 10, origin 4, scale 2, base 100 gives 88.
 */
fun computeOffsetValue(value: Float, origin: Float, scale: Float, base: Float) = (base - (value - origin) * scale)

/**
 * The default is used only when the key is absent. A key stored with another type throws
 * ClassCastException.
 */
fun getFloatPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getFloat(key, number.toFloat())

fun buildRouteWithLanguage(activity: BetterBaseActivity, key: String, bean: RCOcrRecordBean, key1: String, list: ArrayList<String>, key2: String, key3: String): Postcard? {
    return Router.buildFor(key3)
}

fun concatLong(text: String, value: Long) = text + value

fun invokeAndReturnBuilder(scanState: QRScanState, index: Int, first: String, second: String, third: String): StringBuilder {
    scanState.update(index, first, second, third)
    return StringBuilder()
}

/**
 * start must be in 0..length, and start == length appends nothing.
 */
fun appendSubstringFrom(text: String, start: Int, builder: StringBuilder) = builder.append(text.substring(start)).toString()

fun joinFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String) = StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth).toString()

fun joinThreeStrings(first: String, second: String, third: String) = (first + second + third)

/**
 * The default applies only to an absent key. toInt truncates a fractional Number.
 */
fun getIntPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getInt(key, number.toInt())

/**
 * Integer division truncates toward zero. (7 - 0) / 2 + 1 = 4, and (-3) / 2 is -1, not -2. A
 * divisor of 0 throws ArithmeticException.
 */
fun computeQuotientPlus(value: Int, origin: Int, divisor: Int, offset: Int) = ((value - origin) / divisor + offset)

fun concatFileString(file: File, suffix: String) = file.toString() + suffix

/**
 * end is exclusive: "abcdef" from 1 to 3 appends "bc" before the suffix.
 */
fun appendSubstringRange(text: String, start: Int, end: Int, builder: StringBuilder, suffix: String) {
    builder.append(text.substring(start, end)).append(suffix)
}

fun concatOid(identifier: ASN1ObjectIdentifier, suffix: String) = identifier.toString() + suffix

fun buildAlternatingString(prefix: String, first: Int, middle: String, second: Int, suffix: String) = prefix + first + middle + second + suffix

/**
 * Returns the length after head, which is where tail starts, for use as a span start. From "ab"
 * with head "cd" and tail "ef" it returns 4 and the builder holds "abcdef".
 */
fun appendAndGetStart(builder: SpannableStringBuilder, head: String, tail: String): Int {
    builder.append(head)
    var start = builder.length
    builder.append(tail)
    return start
}

fun appendBitmapConfig(builder: StringBuilder, value: Int, separator: String, config: Bitmap.Config): String {
    return builder.append(value).append(separator).append(config).toString()
}

fun concatTwoStrings(first: String, second: String) = StringBuffer().append(first).append(second).toString()

fun buildVertex(position: Vector3, normal: Vector3, coordinate: Vertex.UvCoordinate) =
    Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(coordinate).build()

fun appendClassSimpleName(callback: SoLoaderCallback, builder: StringBuilder) = builder.append(JvmClassMapping.kotlinClassOf(callback.javaClass)).toString()

fun putNumberEntry(value: Int, dictionary: PdfDictionary, name: PdfName) {
    dictionary.put(name, PdfNumber(value))
}

fun appendExceptionText(e: Exception, builder: StringBuilder): String = builder.append(e.toString()).toString()

/**
 * Int overflow wraps silently. (1 + 2) * 3 + 4 = 13.
 */
fun computeScaledSum(first: Int, second: Int, factor: Int, offset: Int) = ((first + second) * factor + offset)

/**
 * Float division by zero does not throw. It yields Infinity, or NaN when value equals origin.
 */
fun computeRatioPlus(value: Float, origin: Float, divisor: Float, offset: Float) = ((value - origin) / divisor + offset)

/**
 * The caller's builder keeps auth and path after the lookup.
 */
fun appendAndQuery(
    builder: StringBuilder,
    auth: String,
    path: String,
    names: NameLookup
) = names.indexOf(builder.append(auth).append(path).toString())

fun appendIntAndString(builder: StringBuilder, value: Int, text: String) = builder.append(value).append(text).toString()

fun getBoolPref(defaultValue: Boolean, preferences: SharedPreferences, key: String) = preferences.getBoolean(key, defaultValue)

/**
 * The span covers from up to start + length and is set before text is appended. With
 * SPAN_EXCLUSIVE_EXCLUSIVE the new text stays outside it. An inclusive end flag lets the span grow
 * over the new text. A range outside the builder throws IndexOutOfBoundsException.
 */
fun applySpanAndAppend(start: Int, length: Int, builder: SpannableStringBuilder, span: ForegroundColorSpan, from: Int, flags: Int, text: String) {
    builder.setSpan(span, from, start + length, flags)
    builder.append(text)
}

/**
 * The hash can be negative and the product wraps on overflow, so the result may be any Int.
 */
fun hashTimes(text: String, offset: Int, factor: Int) = ((text.hashCode() + offset) * factor)

/**
 * Negative values print as unsigned two's complement: -1 gives "ffffffff". Output is lowercase
 * with no leading zeros.
 */
fun appendHexInt(value: Int, buffer: StringBuffer) = buffer.append(Integer.toHexString(value)).toString()

fun concatWithException(text: String, e: IOException) = text + e

/**
 * The capacity is only an initial size. A negative value throws NegativeArraySizeException.
 */
fun buildWithCapacity(capacity: Int, text: String, value: Int) = StringBuilder(capacity).append(text).append(value).toString()

fun logInfoValue(message: String, value: Int, tag: String) {
    HMSLog.i(tag, message + value)
}

fun concatInt(text: String, value: Int) = text + value

fun appendTagNumber(tagObject: ASN1TaggedObject, builder: StringBuilder): String = builder.append(tagObject.tagNo).toString()

/**
 * The store is the activity's, so view models in it are shared by every fragment of that activity.
 */
fun getViewModelStore(fragment: Fragment, key: String, name: String): ViewModelStore {
    return fragment.requireActivity().viewModelStore
}

fun logVideoHash(jzvd: Jzvd, builder: StringBuilder, suffix: String, tag: String) {
    builder.append(jzvd.hashCode()).append(suffix)
    Log.i(tag, builder.toString())
}

fun putBeanAndBoolean(
    bannerList: RCOcrRecordBean,
    it: Postcard,
    key: String,
    key1: String,
    flag: Boolean
): Postcard = it.withParcelable(key, bannerList.asLite()).withBoolean(key1, flag)

fun concatType(text: String, type: Type) = text + type

fun appendHexAndString(value: Int, builder: StringBuilder, suffix: String) {
    builder.append(Integer.toHexString(value)).append(suffix)
}

fun concatThreeStrings(first: String, second: String, third: String) = StringBuffer().append(first).append(second).append(third).toString()

fun appendFourToBuffer(buffer: StringBuffer, first: String, second: String, third: String, fourth: String) {
    buffer.append(first).append(second).append(third).append(fourth)
}

@Throws(IOException::class)
fun emitConcatenated(first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
    printer.emit(StringBuffer().append(first).append(second).append(third).toString())
}

/**
 * Puts run in order, so when two keys are equal the later value wins.
 */
fun putFourEntries(first: Int, map: HashMap<in String, in Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

fun charAtSumIndex(first: Int, second: Int, third: Int, table: CharTable) = table.charAt((first + second + third))

/**
 * !! throws NullPointerException when no value has been set yet or null was set.
 */
fun getLiveDataValue(data: LiveData<*>, key: String?) = data.value!!

/**
 * throwIfFail runs first, so no PropertyCollection is built when result reports a failure.
 */
fun createPropertyCollection(result: Long, ref: IntRef) = Contracts.throwIfFail(result).let {
    PropertyCollection(ref)
}

fun appendWrappedObject(prefix: String, callback: SoLoaderCallback, suffix: String) = StringBuilder().append(prefix).append(callback).append(suffix)

fun concatToBuffer(first: String, second: String) = StringBuffer().append(first).append(second)

fun appendShortHexAndChar(value: Int, buffer: StringBuffer, separator: Char, suffix: String) {
    buffer.append(HexDump.shortToHex(value)).append(separator).append(suffix)
}

fun fileExists(path: String) = File(path).exists()

fun newStringBuffer(text: String) = StringBuffer().append(text)

fun sumFourInts(first: Int, second: Int, third: Int, fourth: Int) = first + second + third + fourth

/**
 * Options are set before the entry.
 */
fun dispatchPairAndLog(scanState: QRScanState, options: ScanOptions, names: NameLookup, name: String, index: Int) {
    scanState.setOptions(options)
    scanState.setEntry(index, names.indexOf(name))
}


fun appendObjectClassName(value: Any, builder: StringBuilder) = builder.append(value.javaClass.name).toString()

/**
 * Registration happens after both appends, so it sees the full content.
 */
fun registerConcatAlgorithm(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String) {
    builder.append(first).append(second).apply { provider.addAlgorithm(name, this.toString()) }
}

fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    return builder.append(sequence.size()).toString()
}

/**
 * The type system is looked up through the class loader that defined type.
 */
fun resolveSchemaHandle(type: Class<*>, systemName: String, handle: String): SchemaComponent = (XmlBeans.typeSystemForClassLoader(type.classLoader, systemName).resolveHandle(handle))

fun postLanguageByName(name: String, data: MutableLiveData<Any?>) {
    // Setting LiveData.value must happen on the main thread, and the database lookup runs on the
    // calling thread.
    data.value = DataBaseMgr.getInstance().getLanguageByName(name)
}

fun onPhraseClick(layers: PhraseTransFragment, key: String, position: Int, view: View) {
    layers.expandPhrase(position)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@Throws(IOException::class)
fun emitThreeStrings(printer: SchemaTypeCodePrinter, first: String, second: String, third: String) {
    printer.emit(first)
    printer.emit(second)
    printer.emit(third)
}

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) = builder.append(type.name).append(suffix).toString()

fun concatFilePath(prefix: String, file: File) = prefix + file

/**
 * sqrt(3^2 + 16) = 5. The result is NaN when pow + offset is negative.
 */
fun sqrtPowerPlus(base: Double, exponent: Double, offset: Double) = Math.sqrt(Math.pow(base, exponent) + offset)

fun newStringBuilder(text: String) = StringBuilder().append(text)

fun appendAndToString(buffer: StringBuffer, first: String, second: String) = buffer.append(first).append(second).toString()

/**
 * The offset is added to size, so it must be negative. -1 gives the last element. Size 5 with
 * offset -2 gives index 3. An offset of 0 or more throws IndexOutOfBoundsException.
 */
fun getFromOffset(list: List<*>, offset: Int) = list.get(list.size + offset)

fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String) = builder.append(parser.positionDescription).append(suffix).toString()

fun navigateWithCancel(message: String, sink: ResultSink) {
    CameraControl.OperationCanceledException(message).let {
        sink.fail(it)
    }
}

fun appendThreeToBuffer(buffer: StringBuffer, first: String, second: String, third: String) {
    buffer.append(first).append(second).append(third)
}

fun buildThreeString(builder: StringBuilder, first: String, second: String, third: String) = builder.append(first).append(second).append(third).toString()

fun appendIntAndTwo(builder: StringBuilder, value: Int, first: String, second: String) {
    builder.append(value).append(first).append(second)
}

fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char) = builder.append(flag).append(ch).toString()

fun appendStringAndChar(builder: StringBuilder, text: String, ch: Char) = builder.append(text).append(ch).toString()

/**
 * Multiplication binds first: 2, 3, 4, 5 give 2 * 3 + 4 + 5 = 15.
 */
fun computeProductSum(first: Int, second: Int, third: Int, fourth: Int) = first * second + third + fourth

fun concatStringPair(first: String, second: String) = first + second

fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first).append(second).append(third)
}

fun appendShortHexAndTwo(value: Int, buffer: StringBuffer, first: String, second: String) {
    buffer.append(HexDump.shortToHex(value)).append(first).append(second)
}

fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String) = prefix + fragment + suffix

fun buildIntString(prefix: String, value: Int, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first).append(second).append(third).append(fourth)
}

fun printBuilderWithInt(builder: StringBuilder, value: Int, stream: PrintStream) {
    stream.println(builder.append(value).toString())
}

fun appendTwoAndSum(first: Int, second: Int, builder: StringBuilder, head: String, tail: String): Int {
    builder.append(head).append(tail)
    return first + second
}

fun getStringResource(fragment: CommonProblemsFragment, resId: Int, name: String): String =
    fragment.resources.getString(resId)

fun appendWrappedSymbol(prefix: String, symbol: WrappedSymbol, suffix: String) = StringBuilder().append(prefix).append(symbol).append(suffix)

/**
 * The end is length + offset, so the offset must be 0 or negative. "abcdef" with offset -2 and
 * start 1 gives "bcd".
 */
fun substringToLength(text: String, offset: Int, start: Int) = text.substring(start, text.length + offset)

fun appendClassNameOnly(type: Class<*>, builder: StringBuilder) = builder.append(type.name).toString()

fun concatFiveToBuilder(first: String, second: String, third: String, fourth: String, fifth: String) =
    StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

fun logDebugValue(message: String, value: Int, tag: String) {
    Log.d(tag, message + value)
}

/**
 * Same indexing as getFromEndArray: offset 1 is the last element and must not exceed size.
 */
fun getFromEndList(list: List<*>, offset: Int) = list.get(list.size - offset)

/**
 * The default applies only to an absent key. A key stored as another type throws
 * ClassCastException.
 */
fun getLongPref(number: Number, preferences: SharedPreferences, key: String) = preferences.getLong(key, number.toLong())

fun concatIntToBuffer(text: String, value: Int) = StringBuffer().append(text).append(value).toString()

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String = builder.append(view.exceptionLabel()).toString()

fun concatThreeToBuffer(first: String, second: String, third: String) = StringBuffer().append(first).append(second).append(third)

fun newStringBuilderFromChar(ch: Char) = StringBuilder().append(ch)

fun appendIntStringInt(builder: StringBuilder, first: Int, separator: String, second: Int) = builder.append(first).append(separator).append(second).toString()

fun buildRouteWithList(bean: RCOcrRecordBean, postcard: Postcard, key: String, key1: String, list: ArrayList<String>) =
    postcard.withParcelable(key, bean.asLite()).withStringArrayList(key1, list)

/**
 * The element is removed at start + offset. The returned sum does not depend on the removal.
 */
fun removeSetElementAndAdd(start: Int, offset: Int, store: TypeStore, set: QNameSet, first: Int, second: Int): Int {
    store.remove_element(set, start + offset)
    return first + second
}

fun concatAlternatingPair(prefix: String, first: Int, middle: String, second: Int) = prefix + first + middle + second

fun appendStringCharString(builder: StringBuilder, head: String, ch: Char, tail: String) {
    builder.append(head).append(ch).append(tail)
}

/**
 * getStackTraceString includes the cause chain. It returns an empty string when the chain contains
 * an UnknownHostException.
 */
fun logStackTrace(e: Throwable, builder: StringBuilder, tag: String) {
    builder.append(Log.getStackTraceString(e))
    TbsLog.i(tag, builder.toString())
}

/**
 * Hashtable rejects null keys and values with NullPointerException.
 */
fun putIntegerEntry(value: Int, hashtable: Hashtable<String, Any?>, key: String) {
    hashtable.put(key, Integer(value))
}

fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

fun concatFiveToBuffer(first: String, second: String, third: String, fourth: String, fifth: String) =
    StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth)

fun buildLongString(prefix: String, value: Long, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

fun concatUri(prefix: String, uri: Uri): String = prefix + uri

fun appendClassNameWithSuffix(type: Class<*>, builder: StringBuilder, suffix: String) {
    builder.append(type.name).append(suffix)
}

/**
 * A null value appends the text "null".
 */
fun concatObject(prefix: String, value: Any?): String = prefix + value

/**
 * Trims from the end. "abcdef" with trim 2 and start 1 gives "bcd". It throws
 * StringIndexOutOfBoundsException when start > length - trim.
 */
fun substringTrimEnd(text: String, trim: Int, start: Int) = text.substring(start, text.length - trim)

/**
 * value 10, origin 4, scale 2, offset 1 gives 13.
 */
fun computeScaledDiffPlus(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return ((value - origin) * scale + offset)
}

/**
 * Same as removeSetElementAndAdd, matching by name instead of by set.
 */
fun removeQNameElement(start: Int, offset: Int, store: TypeStore, name: QName, first: Int, second: Int): Int {
    store.remove_element(name, start + offset)
    return first + second
}

fun createMutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): MutableProperty =
    MutablePropertyReference1Impl(owner, name, signature, flags).let {
        JvmClassMapping.mutableProperty(it)
    }

fun appendMixedSequence(builder: StringBuilder, first: Int, middle: String, second: Int, suffix: String) {
    builder.append(first).append(middle).append(second).append(suffix)
}

/**
 * simpleName is empty for anonymous classes.
 */
fun appendClassNamesTwice(type: Class<*>, builder: StringBuilder, middle: String, suffix: String) =
    builder.append(type.simpleName).append(middle).append(type.simpleName).append(suffix).toString()

/**
 * A null message appends the text "null".
 */
fun logIoError(e: IOException, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    SmartLog.e(tag, builder.toString())
}

fun appendStringAndChars(builder: StringBuilder, text: String, first: Char, second: Char) = builder.append(text).append(first).append(second).toString()

@Throws(IOException::class)
fun emitBufferedStrings(buffer: StringBuffer, first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
    buffer.append(first).append(second).append(third)
    printer.emit(buffer.toString())
}

/**
 * Unlike the other register helpers, the built string (builder content plus the identifier) is the
 * algorithm key here, and className is the value.
 */
fun registerOidAlgorithm(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String, text: String): StringBuilder {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
    return StringBuilder().append(text)
}


fun concatClass(prefix: String, type: Class<*>) = prefix + type

/**
 * 'A'.code is 65, so "A" at index 0 with 1 and 2 gives 68. An index outside the string throws
 * StringIndexOutOfBoundsException.
 */
fun charCodeSum(text: String, index: Int, first: Int, second: Int) = text[index].code + first + second

/**
 * NoClassDefFoundError has no cause constructor, so initCause attaches the original exception.
 * initCause returns Throwable, which fixes the return type.
 */
fun toNoClassDefError(e: ClassNotFoundException): Throwable = NoClassDefFoundError().initCause(e)

fun appendSimpleClassNameOf(symbol: WrappedSymbol, builder: StringBuilder): String {
    return builder.append(JvmClassMapping.kotlinClassOf(symbol.javaClass)).toString()
}

fun concatIntBetween(prefix: String, value: Int, suffix: String) = prefix + value + suffix

fun concatTwoToBuilder(builder: StringBuilder, first: String, second: String) =
    builder.append(first).append(second).toString()

fun appendIntAndThreeStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
    builder.append(value).append(first).append(second).append(third)
}

fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): String {
    return first + second + third + fourth + fifth
}

/**
 * apply returns the same builder, so the registered string holds both appended parts. The caller's
 * builder keeps them, and an empty new builder is returned.
 */
fun registerBuilderAlgorithm(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String): StringBuilder {
    builder.append(first).append(second).apply { provider.addAlgorithm(name, this.toString()) }
    return StringBuilder()
}

fun checkBoolResult(source: FlagSource, index: Int, name: String): Boolean {
    return source.isSet(index)
}

/**
 * addLast keeps tokens in the order they are added.
 */
fun addCharToList(ch: Char, list: LinkedList<in Tokens.CharToken>) {
    list.addLast(Tokens.CharToken(ch))
}

fun concatWithChar(prefix: String, ch: Char, suffix: String): String {
    return prefix + ch + suffix
}
