/*
 * Kept out of the build (build/kept-out.txt): helpers that were outlined into CommonUtils for
 * library code that is not part of this tree (Bouncy Castle, Apache POI and XMLBeans, iText,
 * Huawei HMS, the Microsoft Speech SDK, Tencent TBS, Sceneform, Kotlin reflection internals) and
 * for the binding classes that come with them. Nothing in the tree calls them, and their library
 * classes are not in the build.
 */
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
import support.router.Router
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
 * Registers the concatenation of prefix and suffix under name on the provider, then returns a new
 * builder that starts with text. For example, prefix "a." and suffix "B" register "a.B".
 */
fun registerAlgorithm(prefix: String, suffix: String, provider: ConfigurableProvider, name: String, text: String): StringBuilder {
    provider.addAlgorithm(name, prefix + suffix)
    return StringBuilder().append(text)
}

/**
 * The three ints are added to form one index into the binding's characters. For example, 2, 3 and
 * 4 read index 9; a sum past Int.MAX_VALUE wraps negative.
 */
fun charFromSum(first: Int, second: Int, third: Int, binding: HomeFragmentBinding) = binding.charAt((first + second + third))

/**
 * Appends item and group to their lists and returns a new ConfigGroup, not either argument, so a
 * caller can keep filling a fresh group.
 */
fun addPairToLists(list: MutableList<in WebHost>, item: WebHost, groups: ArrayList<in ConfigGroup>, group: ConfigGroup): ConfigGroup {
    list.add(item)
    groups.add(group)
    return ConfigGroup()
}

/**
 * The builder starts from type's fields and is handed other inside apply; the result is whatever
 * the builder's last call returns.
 */
fun mergeProtoTypes(type: ProtoBuf.Type, other: ProtoBuf.Type): ProtoBuf.Type =
    ProtoBuf.Type.newBuilder(type).apply { AYMQAIUP(other) }.fIULDXDhSraeS()

/**
 * Uses the runtime class's binary name, so a nested class shows with a "$" between outer and inner
 * names.
 */
fun appendParamClassName(parameters: CipherParameters, builder: StringBuilder) =
    builder.append(parameters.javaClass.name).toString()

/**
 * The caller's builder keeps prefix appended, and what is registered is the builder's whole
 * content, not prefix alone.
 */
fun registerPrefixedAlgorithm(builder: StringBuilder, prefix: String, provider: ConfigurableProvider, name: String, text: String): StringBuilder {
    builder.append(prefix)
    provider.addAlgorithm(name, builder.toString())
    return StringBuilder().append(text)
}

/**
 * The list gets the item passed in, while the returned WebHost is a new one made from type and
 * size.
 */
fun addConfig(list: MutableList<in WebHost>, item: WebHost, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): WebHost {
    list.add(item)
    return WebHost(type, size)
}

/**
 * All four values go to update in one call; the returned builder is new and empty.
 */
fun invokeAndReturnBuilder(scanState: QRScanState, index: Int, first: String, second: String, third: String): StringBuilder {
    scanState.update(index, first, second, third)
    return StringBuilder()
}

fun concatOid(identifier: ASN1ObjectIdentifier, suffix: String) = identifier.toString() + suffix

/**
 * Each setter returns the same builder, so the chain sets position, normal and UV coordinate
 * before build makes the vertex.
 */
fun buildVertex(position: Vector3, normal: Vector3, coordinate: Vertex.UvCoordinate) =
    Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(coordinate).build()

/**
 * Appends the string form of what kotlinClassOf returns for the callback's runtime class, and
 * returns the builder's whole content, including any text it already held.
 */
fun appendClassSimpleName(callback: SoLoaderCallback, builder: StringBuilder) = builder.append(JvmClassMapping.kotlinClassOf(callback.javaClass)).toString()

/**
 * PdfDictionary.put replaces any entry already stored under name.
 */
fun putNumberEntry(value: Int, dictionary: PdfDictionary, name: PdfName) {
    dictionary.put(name, PdfNumber(value))
}

/**
 * Changes the caller's builder: with builder "x", auth "a" and path "/b", it looks up "xa/b".
 */
fun appendAndQuery(
    builder: StringBuilder,
    auth: String,
    path: String,
    names: NameLookup
) = names.indexOf(builder.append(auth).append(path).toString())

/**
 * Joins message and value with no separator, so "count" and 3 log as "count3".
 */
fun logInfoValue(message: String, value: Int, tag: String) {
    HMSLog.i(tag, message + value)
}

/**
 * tagNo is the ASN.1 tag number of the tagged object, appended as decimal digits.
 */
fun appendTagNumber(tagObject: ASN1TaggedObject, builder: StringBuilder): String = builder.append(tagObject.tagNo).toString()

/**
 * The three strings are joined first and go out in one emit call; an IOException from emit passes
 * up to the caller.
 */
@Throws(IOException::class)
fun emitConcatenated(first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
    printer.emit(StringBuffer().append(first).append(second).append(third).toString())
}

/**
 * Works like charFromSum but reads from the table, with the same wraparound on an overflowing sum.
 */
fun charAtSumIndex(first: Int, second: Int, third: Int, table: CharTable) = table.charAt((first + second + third))

/**
 * throwIfFail runs first, so the collection is built from ref only when result passes that check.
 */
fun createPropertyCollection(result: Long, ref: IntRef) = Contracts.throwIfFail(result).let {
    PropertyCollection(ref)
}

/**
 * StringBuilder.append(Object) writes the callback's toString(), or "null" for a null reference;
 * the builder itself is returned.
 */
fun appendWrappedObject(prefix: String, callback: SoLoaderCallback, suffix: String) = StringBuilder().append(prefix).append(callback).append(suffix)

/**
 * Writes into the caller's buffer in place: the hex form of value, then separator, then suffix.
 */
fun appendShortHexAndChar(value: Int, buffer: StringBuffer, separator: Char, suffix: String) {
    buffer.append(HexDump.shortToHex(value)).append(separator).append(suffix)
}

/**
 * Options are set before the entry, and the entry at index gets the position that names gives for
 * name.
 */
fun dispatchPairAndLog(scanState: QRScanState, options: ScanOptions, names: NameLookup, name: String, index: Int) {
    scanState.setOptions(options)
    scanState.setEntry(index, names.indexOf(name))
}


/**
 * The builder keeps first and second appended, and its whole content becomes the value registered
 * under name.
 */
fun registerConcatAlgorithm(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String) {
    builder.append(first).append(second).apply { provider.addAlgorithm(name, this.toString()) }
}

/**
 * size() is the number of elements in the sequence.
 */
fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    return builder.append(sequence.size()).toString()
}

/**
 * The type system is found by the class loader of type together with systemName, and handle is
 * resolved inside it.
 */
fun resolveSchemaHandle(type: Class<*>, systemName: String, handle: String): SchemaComponent = (XmlBeans.typeSystemForClassLoader(type.classLoader, systemName).resolveHandle(handle))

/**
 * Three separate emit calls in argument order; if one fails, the strings after it are not emitted.
 */
@Throws(IOException::class)
fun emitThreeStrings(printer: SchemaTypeCodePrinter, first: String, second: String, third: String) {
    printer.emit(first)
    printer.emit(second)
    printer.emit(third)
}

/**
 * Builds a cancellation exception that carries message and hands it to the sink's fail; nothing is
 * thrown here.
 */
fun navigateWithCancel(message: String, sink: ResultSink) {
    CameraControl.OperationCanceledException(message).let {
        sink.fail(it)
    }
}

/**
 * Like appendShortHexAndChar, but two strings follow the hex form instead of a char and a string.
 */
fun appendShortHexAndTwo(value: Int, buffer: StringBuffer, first: String, second: String) {
    buffer.append(HexDump.shortToHex(value)).append(first).append(second)
}

/**
 * The text comes from resId alone; Fragment.getResources throws IllegalStateException when the
 * fragment is not attached.
 */
fun getStringResource(fragment: CommonProblemsFragment, resId: Int, name: String): String =
    fragment.resources.getString(resId)

fun appendWrappedSymbol(prefix: String, symbol: WrappedSymbol, suffix: String) = StringBuilder().append(prefix).append(symbol).append(suffix)

/**
 * Returns the builder's whole content, not only the appended label.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String = builder.append(view.exceptionLabel()).toString()

/**
 * The removed position is start plus offset (2 and 1 remove index 3); the return is first plus
 * second, whatever was removed.
 */
fun removeSetElementAndAdd(start: Int, offset: Int, store: TypeStore, set: QNameSet, first: Int, second: Int): Int {
    store.remove_element(set, start + offset)
    return first + second
}

/**
 * Log.getStackTraceString returns an empty string for a null throwable or one whose cause chain
 * holds an UnknownHostException.
 */
fun logStackTrace(e: Throwable, builder: StringBuilder, tag: String) {
    builder.append(Log.getStackTraceString(e))
    TbsLog.i(tag, builder.toString())
}

/**
 * Like removeSetElementAndAdd, but the element to remove is matched by a single QName.
 */
fun removeQNameElement(start: Int, offset: Int, store: TypeStore, name: QName, first: Int, second: Int): Int {
    store.remove_element(name, start + offset)
    return first + second
}

/**
 * The property reference is built from owner, name, signature and flags, then passed to
 * JvmClassMapping, whose result is returned.
 */
fun createMutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): MutableProperty =
    MutablePropertyReference1Impl(owner, name, signature, flags).let {
        JvmClassMapping.mutableProperty(it)
    }

/**
 * Everything already in buffer is emitted too, because the appended strings join its existing
 * content.
 */
@Throws(IOException::class)
fun emitBufferedStrings(buffer: StringBuffer, first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
    buffer.append(first).append(second).append(third)
    printer.emit(buffer.toString())
}

/**
 * Unlike registerAlgorithm, the string built from the OID is the key and className the value;
 * "pre." with OID "1.2.3" registers key "pre.1.2.3".
 */
fun registerOidAlgorithm(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String, text: String): StringBuilder {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
    return StringBuilder().append(text)
}


/**
 * Same steps as appendClassSimpleName, applied to the symbol's runtime class.
 */
fun appendSimpleClassNameOf(symbol: WrappedSymbol, builder: StringBuilder): String {
    return builder.append(JvmClassMapping.kotlinClassOf(symbol.javaClass)).toString()
}

/**
 * Like registerConcatAlgorithm, but it returns a new empty builder while the caller's builder
 * keeps the appended text.
 */
fun registerBuilderAlgorithm(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String): StringBuilder {
    builder.append(first).append(second).apply { provider.addAlgorithm(name, this.toString()) }
    return StringBuilder()
}

/**
 * The result is source.isSet(index) alone.
 */
fun checkBoolResult(source: FlagSource, index: Int, name: String): Boolean {
    return source.isSet(index)
}

/**
 * Each call wraps ch in a new CharToken and adds it at the tail, so tokens keep the order of the
 * calls.
 */
fun addCharToList(ch: Char, list: LinkedList<in Tokens.CharToken>) {
    list.addLast(Tokens.CharToken(ch))
}
