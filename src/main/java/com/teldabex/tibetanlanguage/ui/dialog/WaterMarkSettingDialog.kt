/*
 * A bottom dialog for editing the watermark's text, opacity, size and color, which shows choices
 * live and writes them to AppPreferences only on confirm. onCreate reads the starting text from
 * the fragment arguments. onStart binds the action listener, watches the activity-scoped selected
 * color index to swap the five swatch images, and loads the saved color, opacity and size into the
 * controls. Color taps update the ViewModel and tell the callback at once. Confirm saves all
 * values and dismisses, while reset only forwards to the callback.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.popup.BaseBottomDialog
import app.ui.binding.WaterMarkSettingBinding
import app.settings.AppPreferences
import app.ui.dialog.WaterMarkSeekListener
import app.core.main.ui.dialog.SizeSeekBarListener
import app.ui.dialog.TextInputDialog
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCWaterMarkColor
import com.garsalix.frame.base.BaseViewModel

class WaterMarkSettingDialog : BaseBottomDialog<WaterMarkSettingBinding>(R.layout.dialog_water_mark_setting) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the host activity, so the selected index lives in a ViewModel shared with that
     * activity rather than one owned by this dialog.
     */
    val viewModel by activityViewModels<WaterSettingViewModel>()

    var initialText: String = ""

    /**
     * A color's position in this list is the index kept in selectIndex, so the when in onStart and
     * every select method must follow the same order.
     */
    val colors = listOf(
        RCWaterMarkColor.BLACK,
        RCWaterMarkColor.WHITE,
        RCWaterMarkColor.BLUE,
        RCWaterMarkColor.ORANGE,
        RCWaterMarkColor.RED
    )

    interface WaterMarkCallback {
        fun onTextChanged(text: String)
        fun onTextEdited(text: String)
        fun onSizeChanged(size: Float)
        fun onAlphaChanged(alpha: Float)
        fun onColorChanged(color: Int)
        fun onReset()
    }

    /**
     * Set by the host; when it is null, every notification is skipped.
     */
    var callback: WaterMarkCallback? = null

    override fun getDimAmount(): Float = 0f
    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null "text" argument becomes an empty string, which onStart replaces with
        // the default content.
        initialText = arguments?.getString("text", "") ?: ""
    }

    override fun onStart() {
        super.onStart()
        dataBinding.setting = actionListener
        // Indices 0 to 4 follow the colors list; position 3 is the orange swatch, held in
        // imageGreen.
        viewModel.selectIndex.observe(this) {
            dataBinding.imageBlack.setImageResource(if (it == 0) R.mipmap.ic_color_black_select else R.mipmap.ic_color_black)
            dataBinding.imageWhite.setImageResource(if (it == 1) R.mipmap.ic_color_white_select else R.mipmap.ic_color_white)
            dataBinding.imageBlue.setImageResource(if (it == 2) R.mipmap.ic_color_blue_select else R.mipmap.ic_color_blue)
            dataBinding.imageGreen.setImageResource(if (it == 3) R.mipmap.ic_color_orange_select else R.mipmap.ic_color_orange)
            dataBinding.imageRed.setImageResource(if (it == 4) R.mipmap.ic_color_red_select else R.mipmap.ic_color_red)
        }
        // A saved color that is not black, white, blue or orange falls to index 4, which is red.
        val color = AppPreferences.intSetting
        viewModel.setSelectIndex(
            when (color) {
                RCWaterMarkColor.BLACK -> DEFAULT_INDEX
                RCWaterMarkColor.WHITE -> 1
                RCWaterMarkColor.BLUE -> 2
                RCWaterMarkColor.ORANGE -> 3
                else -> 4
            }
        )

        // 设置初始文本，如果为空则使用默认文本
        val defaultText = if (TextUtils.isEmpty(initialText))
            getString(R.string.default_water_mark_content)
        else
            initialText
        dataBinding.textPreview.setText(defaultText)

        // 设置透明度
        dataBinding.seekBarAlpha.setOnSeekBarChangeListener(WaterMarkSeekListener(this))
        // Opacity is stored as a fraction of the bar's max; with max 100, a stored 0.5 gives
        // progress 50.
        dataBinding.seekBarAlpha.progress = (AppPreferences.floatPreference * dataBinding.seekBarAlpha.max).toInt()

        // 设置大小
        dataBinding.seekBarSize.max = 30
        dataBinding.seekBarSize.setOnSeekBarChangeListener(SizeSeekBarListener(this))
        // Size is stored as progress plus 6, so with max 30 the bar covers 6 to 36; a stored 12
        // gives progress 6.
        dataBinding.seekBarSize.progress = (AppPreferences.zoomLevel - 6).toInt()
    }

    override fun isDraggable(): Boolean = false

    private var actionListener = object : ColorActionListener {
        override fun confirm() {
            // 保存所有设置到 AppPreferences
            AppPreferences.text = dataBinding.textPreview.text.toString().trim()
            // Reverses the scaling in onStart: progress 50 over max 100 saves 0.5; toFloat keeps
            // the division from truncating.
            AppPreferences.floatPreference = dataBinding.seekBarAlpha.progress.toFloat() / dataBinding.seekBarAlpha.max
            AppPreferences.zoomLevel = (dataBinding.seekBarSize.progress + 6f)
            // onStart always sets the index before the buttons can be used, so the value is
            // present here.
            AppPreferences.intSetting = colors[viewModel.selectIndex.value!!]

            // 通知回调
            callback?.onTextChanged(dataBinding.textPreview.text.toString().trim())
            dismiss()
        }

        override fun reset() {
            // Leaves AppPreferences untouched; what a reset does is up to the host.
            callback?.onReset()
            dismiss()
        }
        override fun editContent() {
            // Using the child fragment manager ties the input dialog to this dialog's lifecycle.
            val inputDialog = TextInputDialog.newInstance(dataBinding.textPreview.text.toString().trim())
            inputDialog.onTextConfirmedListener = object : TextInputDialog.OnTextConfirmedListener {
                override fun onTextConfirmed(text: String) {
                    // The edited text goes to the host and the preview at once but is saved only
                    // when confirm runs.
                    callback?.onTextEdited(text)
                    dataBinding.textPreview.setText(text)
                }
            }
            inputDialog.show(childFragmentManager, "edit_content")
        }

        // Each select method updates the swatch highlight and reports the color at once; saving
        // waits for confirm.
        override fun selectBlack() {
            viewModel.setSelectIndex(DEFAULT_INDEX)
            callback?.onColorChanged(colors[DEFAULT_INDEX])
        }

        override fun selectWhite() {
            viewModel.setSelectIndex(1)
            callback?.onColorChanged(colors[1])
        }
        override fun selectRed() {
            viewModel.setSelectIndex(4)
            callback?.onColorChanged(colors[4])
        }
        override fun selectBlue() {
            viewModel.setSelectIndex(2)
            callback?.onColorChanged(colors[2])
        }

        override fun selectOrange() {
            viewModel.setSelectIndex(3)
            callback?.onColorChanged(colors[3])
        }
    }

    interface ColorActionListener {
        fun selectWhite()
        fun selectRed()
        fun confirm()
        fun editContent()
        fun reset()
        fun selectBlue()
        fun selectOrange()
        fun selectBlack()
    }

    /**
     * Holds the selected swatch index; setSelectIndex assigns value directly, so it must be called
     * on the main thread.
     */
    class WaterSettingViewModel: BaseViewModel() {
        val mutableSelectIndex = MutableLiveData<Int>()
        val selectIndex: LiveData<Int> = mutableSelectIndex
        fun setSelectIndex(index: Int) {
            mutableSelectIndex.value = index
        }
    }
}
