/*
 * Edits a PDF watermark mask live and reports every change through the callback. setMask must run
 * first: it snapshots the given mask, or creates a default with the given rotation, then shows the
 * dialog and fills the views. Slider, color and text edits mutate the current mask and report it
 * with both flags false. Confirming reports it with both flags true and saves defaults, while
 * deleting reports the snapshot with only the second flag true.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.bindSeekBarChange
import app.ui.main.binding.PdfWaterMarkSettingBinding
import app.ui.dialog.DialogCallback
import app.ui.dialog.TextInputDialog
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCMask
import com.teldabex.tibetanlanguage.model.bean.RCWaterMarkColor

class PdfWaterMarkSettingDialog(
    private val context: AppCompatActivity,
    private val defaultRotation: Float,
    private val callback: (RCMask?, Boolean, Boolean) -> Unit
) : BaseBindingDialog<PdfWaterMarkSettingBinding>(
    context,
    view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_watermark, null),
    cancelable = false
), DialogCallback {

    /**
     * Snapshot taken by setMask so onDelete can report the state before any edits; null when no
     * mask was passed.
     */
    private var originalMask: RCMask? = null
    /**
     * Mask being edited; the handlers skip mutation while it is null, but refreshViews requires
     * it.
     */
    private var currentMask: RCMask? = null

    /**
     * Position in COLORS; the observer, tied to the activity's lifecycle, shows the selected image
     * only on the matching icon.
     */
    private val colorIndex = MutableLiveData<Int>()

    init {
        mDataBinding.setCallback(this)
        mDataBinding.sizeSeekBar.max = 30
        colorIndex.observe(context) { index ->
            mDataBinding.blackIcon.setImageResource(if (index == 0) R.mipmap.ic_color_black_selected else R.mipmap.ic_color_black)
            mDataBinding.whiteIcon.setImageResource(if (index == 1) R.mipmap.ic_color_white_selected else R.mipmap.ic_color_white)
            mDataBinding.blueIcon.setImageResource(if (index == 2) R.mipmap.ic_color_blue_selected else R.mipmap.ic_color_blue)
            mDataBinding.orangeIcon.setImageResource(if (index == 3) R.mipmap.ic_color_orange_selected else R.mipmap.ic_color_orange)
            mDataBinding.redIcon.setImageResource(if (index == 4) R.mipmap.ic_color_red_selected else R.mipmap.ic_color_red)
        }
        // Progress 0..30 maps to a text size of 6..36
        mDataBinding.sizeSeekBar.bindSeekBarChange {
            currentMask?.textSize = it + 6f
            callback(currentMask, false, false)
        }
        mDataBinding.alphaSeekBar.bindSeekBarChange {
            // Inverts the bar: progress p of max M gives alpha 1 - p/M, so M = 10 and p = 3 gives
            // 0.7.
            currentMask?.alpha = 1f - it.toFloat() / mDataBinding.alphaSeekBar.max
            callback(currentMask, false, false)
        }
    }

    /**
     * The color buttons arrive through these callback methods: create folder picks white, cancel
     * red, show blue, rename orange and dismiss black.
     */
    override fun onCreateFolder() {
        selectColor(1)
    }

    override fun onCancel() {
        selectColor(4)
    }

    /**
     * The index must lie in 0..4, or the COLORS lookup throws.
     */
    fun selectColor(index: Int) {
        colorIndex.value = index
        currentMask?.textColor = COLORS[index]
        callback(currentMask, false, false)
    }

    fun setMask(mask: RCMask?) {
        originalMask = mask?.copy()
        currentMask = mask ?: RCMask(textRotation = defaultRotation)
        show()
        if (mask == null) {
            callback(currentMask, false, false)
        }
        refreshViews()
    }

    private fun refreshViews() {
        val mask = currentMask!!
        mDataBinding.textInput.setText(mask.text)
        // Inverts the slider mappings, so a text size of 12 gives progress 6.
        mDataBinding.sizeSeekBar.progress = (mask.textSize - 6f).toInt()
        mDataBinding.alphaSeekBar.progress = ((1f - mask.alpha) * mDataBinding.alphaSeekBar.max).toInt()
        // Every color outside the first four, red included, maps to index 4.
        colorIndex.value = when (mask.textColor) {
            RCWaterMarkColor.BLACK -> 0
            RCWaterMarkColor.WHITE -> 1
            RCWaterMarkColor.BLUE -> 2
            RCWaterMarkColor.ORANGE -> 3
            else -> 4
        }
    }

    override fun confirm() {
        callback(currentMask, true, true)
        dismiss()
        // Only alpha, size and color become defaults; text and rotation are not stored.
        currentMask?.let { mask ->
            AppPreferences.pdfDefaultAlpha = mask.alpha
            AppPreferences.pdfDefaultSize = mask.textSize
            AppPreferences.pdfDefaultColor = mask.textColor
        }
    }

    override fun onSave() {
        // The editor starts with the trimmed field text, and a confirmed result updates both the
        // field and the mask.
        val dialog = TextInputDialog.newInstance(mDataBinding.textInput.text.toString().trim())
        dialog.onTextConfirmedListener = object : TextInputDialog.OnTextConfirmedListener {
            override fun onTextConfirmed(text: String) {
                mDataBinding.textInput.setText(text)
                currentMask?.text = text
                callback(currentMask, false, false)
            }
        }
        dialog.show(context.supportFragmentManager, "edit_content")
    }

    override fun onDelete() {
        callback(originalMask, false, true)
        dismiss()
    }

    override fun onShow() {
        selectColor(2)
    }

    override fun onRename() {
        selectColor(3)
    }

    override fun onDismiss() {
        selectColor(0)
    }

    companion object {
        val COLORS = listOf(
            RCWaterMarkColor.BLACK,
            RCWaterMarkColor.WHITE,
            RCWaterMarkColor.BLUE,
            RCWaterMarkColor.ORANGE,
            RCWaterMarkColor.RED
        )
    }
}
