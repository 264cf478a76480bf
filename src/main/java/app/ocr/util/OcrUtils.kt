package app.ocr.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.chat.listener.ActionHolder
import app.chat.listener.DebouncedClickListener
import app.chat.listener.LiveDataCallObserver
import app.chat.listener.LiveDataInvokeObserver
import app.chat.listener.PageSelectedListener
import app.chat.listener.ProgressChangeListener
import app.toast.QuickToasts
import com.jeremyliao.liveeventbus.core.Observable
import com.teldabex.tibetanlanguage.ext.ioExecute

/**
 * The view, event and coroutine helpers the screens share. Each name has its one definition here;
 * the names the code uses for the same job (setViewVisible, visibleOrGone, ...) hand on to it.
 */

/** Clicks closer than 600 ms to the previous one are dropped (DebouncedClickListener). */
fun View.setOnSingleClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(ActionHolder(action)))
}

fun View.onSingleClick(action: () -> Unit) = setOnSingleClick(action)
fun View.onClick(action: () -> Unit) = setOnSingleClick(action)
fun View.setOnClick(action: () -> Unit) = setOnSingleClick(action)
fun View.onThrottleClick(action: () -> Unit) = setOnSingleClick(action)
fun View.setDebouncedClickListener(action: () -> Unit) = setOnSingleClick(action)
fun View.setDebounceClickListener(action: () -> Unit) = setOnSingleClick(action)

/** VISIBLE or GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setViewVisible(visible: Boolean) = setVisible(visible)
fun View.setViewVisibility(visible: Boolean) = setVisible(visible)
fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)
fun View.visibleOrGone(visible: Boolean) = setVisible(visible)
fun View.visible(visible: Boolean) = setVisible(visible)
fun View.viewVisible(visible: Boolean) = setVisible(visible)
fun View.showView(visible: Boolean) = setVisible(visible)
fun View.showOrHide(visible: Boolean) = setVisible(visible)
fun View.setVisibleState(visible: Boolean) = setVisible(visible)
fun View.setObsVisibility(visible: Boolean) = setVisible(visible)
fun View.setArrowVisible(visible: Boolean) = setVisible(visible)

/** The same, animated as a fade. */
fun View.setVisibleAnimated(visible: Boolean) {
    animate().cancel()
    if (visible) {
        alpha = 0f
        setVisible(true)
        animate().alpha(1f).start()
    } else {
        animate().alpha(0f).withEndAction { setVisible(false); alpha = 1f }.start()
    }
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("setViewVisibleOf")
fun setViewVisible(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("setViewVisibilityOf")
fun setViewVisibility(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("setVisibleIfOf")
fun setVisibleIf(view: View, visible: Boolean) = view.setVisible(visible)

/** INVISIBLE and GONE both count as not visible. */
fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

var View.isViewVisible: Boolean
    @JvmName("viewVisibleProperty") get() = isViewVisible()
    @JvmName("setViewVisibleProperty") set(visible) = setVisible(visible)

fun View.isVisible(): Boolean = isViewVisible()
fun View.isShowing(): Boolean = isViewVisible()

@JvmName("isViewVisibleOf")
fun isViewVisible(view: View): Boolean = view.isViewVisible()

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun View.setViewSelected(selected: Boolean) {
    isSelected = selected
}

fun View.setSelectedState(selected: Boolean) = setViewSelected(selected)

fun ViewPager.setOnPageSelected(onPageSelected: (Int) -> Unit) {
    addOnPageChangeListener(PageSelectedListener(onPageSelected))
}

fun ViewPager.onPageSelected(onPageSelected: (Int) -> Unit) = setOnPageSelected(onPageSelected)

/** Only changes made by the user reach the callback. */
fun SeekBar.bindSeekBarChange(onSeekBarChange: (Int) -> Unit) {
    setOnSeekBarChangeListener(ProgressChangeListener(onSeekBarChange))
}

fun <T> Observable<T>.observeEvent(owner: LifecycleOwner, call: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    observe(owner, LiveDataInvokeObserver(call) as Observer<T>)
}

fun <T> Observable<T>.observeBus(owner: LifecycleOwner, call: (T) -> Unit) = observeEvent(owner, call)

/** A sticky observer also gets the event posted before it subscribed. */
fun <T> Observable<T>.observeStickyEvent(owner: LifecycleOwner, call: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    observeSticky(owner, LiveDataCallObserver(call) as Observer<T>)
}

/** Runs block on Dispatchers.IO and returns its result. */
suspend fun <T> executeIo(block: suspend () -> T): T = ioExecute(block)

suspend fun <T> withIo(block: suspend () -> T): T = ioExecute(block)

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity) {
    hideKeyboard(activity.currentFocus ?: activity.window.decorView)
}

fun Activity.hideSoftInput() = hideKeyboard(this)

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun String.showToast() = QuickToasts.show(this)

@JvmName("showToastText")
fun showToast(text: String) = QuickToasts.show(text)

fun showToastRes(@StringRes resId: Int) = QuickToasts.show(resId)
fun toast(text: String) = QuickToasts.show(text)
fun toastRes(@StringRes resId: Int) = QuickToasts.show(resId)

/** The rotation in degrees (0, 90, 180 or 270) that the image file's EXIF orientation asks for. */
fun readExifRotation(path: String): Int = try {
    when (android.media.ExifInterface(path).getAttributeInt(
        android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL)) {
        android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90
        android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180
        android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
} catch (e: java.io.IOException) {
    0
}

/** A copy of the bitmap turned clockwise by the given degrees. */
fun rotateBitmap(bitmap: android.graphics.Bitmap, degree: Int): android.graphics.Bitmap {
    val matrix = android.graphics.Matrix()
    matrix.postRotate(degree.toFloat())
    return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** The time in milliseconds written with the given SimpleDateFormat pattern. */
fun formatTime(time: Long, pattern: String): String =
    java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(time))

/** The folder (with a trailing separator) that holds the photo translation example's files. */
fun getExampleDir(): String {
    val dir = java.io.File(app.ocr.viewmodel.AppContextHolder.appContext.filesDir, "example")
    dir.mkdirs()
    return dir.path + java.io.File.separator
}
