/*
 * An editable text field that keeps a set of inserted file extras and works out the cursor and the
 * text length around them. Touch-up and every range selection go through one main-thread handler:
 * each new post first clears all pending callbacks, so only the most recent SelectionFixTask runs.
 * findTargetExtra finds which extra's text covers a cursor offset. The length lambda given to the
 * watcher returns the text length with every extra's content removed.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import app.ocr.pageselect.LengthLimitWatcher
import app.ocr.pageselect.SelectionDeleteKeyListener
import app.ocr.pageselect.SelectionFixTask
import app.ocr.pageselect.TargetExtra

class SelectionEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onTextLengthChange: ((Int) -> Unit)? = null

    var onSelectionChange: ((Boolean) -> Unit)? = null

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * A HashSet has no fixed iteration order, so when several extras could match, findTargetExtra
     * returns whichever is checked first. Entries equal by equals are kept only once.
     */
    val mFileExtraList = HashSet<FileItemInsertExtra>()

    init {
        // 设置键盘按键监听器
        setOnKeyListener(SelectionDeleteKeyListener(this))
        addTextChangedListener(
            LengthLimitWatcher(
                TOTAL_CHAR_LIMIT,
                {
                    // 文本长度变化时通知外部
                    onTextLengthChange?.invoke(it)
                }, {
                    // 计算去掉文件内容后的文本长度
                    val originalText = editableText.toString()
                    // Every occurrence of each extra's content is stripped. For example, with text
                    // "ab[f]c" and content "[f]", the returned length is 3.
                    var text = originalText
                    for (next in mFileExtraList) {
                        text = text.replace(next.content, "")
                    }
                    // 将文本转成 \uXXXX 形式用于日志
                    val buffer = StringBuffer(1000)
                    buffer.setLength(0)
                    for (c in text) {
                        buffer.append("\\u")
                        var j = c.code ushr 8
                        var hex = Integer.toHexString(j)
                        if (hex.length == 1) {
                            buffer.append("0")
                        }
                        buffer.append(hex)
                        j = c.code and 0xff
                        hex = Integer.toHexString(j)
                        if (hex.length == 1) {
                            buffer.append("0")
                        }
                        buffer.append(hex)
                    }
                    Log.d(
                        TAG, "getTextLength() called with: originalText = $originalText" + "=====" + "text=" + String(buffer)
                    )
                    text.length
                })
        )
    }

    private var pendingIndex: Int = 0
    private var pendingFlag: Int = 0

    /**
     * The search starts at selStart minus the extra's length, clamped to 0, and only the first
     * occurrence from there is tested. It is a hit when index <= selStart < index+length. For an
     * extra of length 4 at index 2, selStart 5 hits, but selStart 6 (its end) does not.
     */
    fun findTargetExtra(selStart: Int): TargetExtra? {
        var targetExtra: TargetExtra? = null
        var targetIndex = 0
        for (next in mFileExtraList) {
            targetIndex = selStart - next.extra.length
            if (targetIndex < 0) {
                targetIndex = 0
            }
            val index = editableText.indexOf(next.extra, targetIndex)
            Log.d(TAG, "findTargetExtraIndex() called with: selStart = $selStart, extra = $next  ,index=$index" + ",editableText," + editableText)
            // 光标位置落在该extra的范围内才算命中
            targetIndex = if (index != -1 && index <= selStart && selStart < (index + next.extra.length)
            ) {
                index
            } else {
                -1
            }

            if (targetIndex != -1) {
                targetExtra = TargetExtra(targetIndex, next)
                break
            }

        }
        Log.d(TAG, "qianjujun_findTargetExtra() called with: selStart = $selStart----targetExtra=$targetExtra")
        return targetExtra
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Super runs first so the selection is updated before the fix task is posted.
        val onTouchEvent = super.onTouchEvent(event)
        // 拖动选择后修复光标位置，延迟检查，判断拖动后光标位置是否在fileExtra中
        if (action == MotionEvent.ACTION_UP) {
            // This also cancels a task queued by onSelectionChanged. Touch-up uses the shorter 60
            // ms delay.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(SelectionFixTask(this), 60)
        }
        return onTouchEvent
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // 选择文本修复光标位置， 延迟检查调整光标位置
        if (selStart != selEnd) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(SelectionFixTask(this), 200)
        }
        onSelectionChange?.invoke(selStart != selEnd)
        Log.d(TAG, "onSelectionChanged() called with: selStart = $selStart, selEnd = $selEnd")
    }

    val selectionText: String
        get() {
            // The start can exceed the end after a backward selection, so min and max put them in
            // order.
            val start = minOf(selectionStart, selectionEnd)
            val end = maxOf(selectionStart, selectionEnd)
            if (start == end) {
                return ""
            }
            return editableText.toString().substring(start, end)
        }


    companion object {
        private const val TAG = "SelectionEditText"
        private const val TOTAL_CHAR_LIMIT = 10000
    }
}
