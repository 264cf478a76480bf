/*
 * Shows a set of images in a PuzzleLayout grid and lets the user switch the grid mode from a
 * popup, add blank pages, add, style or clear a watermark, and save the composed pages. Clicks
 * reach onViewClick, which clears the layout's selection and closes the mode popup before it
 * handles the button. Saving goes to the nested view model, which is shared with the host
 * activity. It renders each page view to an image file on the IO dispatcher, creates and stores an
 * OCR record, and posts that record to LiveData. The fragment observes that LiveData and opens the
 * multi-image OCR screen, and initView must set the view model's ocrType before any save runs.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.settings.AppPreferences
import app.ui.binding.WaterMarkFragmentBinding
import app.ui.callback3.HiltBindingFragment
import app.ui.callback3.ScrollToEndRunnable
import app.ui.callback3.WaterMarkDialogListener
import app.ui.dialog.PuzzleModePopup
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog
import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog
import com.teldabex.tibetanlanguage.ui.view.PuzzleLayout
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter registers this fragment under this path, so callers can create it by path through the
 * router.
 */
@Route(path = "/app/puzzle")
class RCV550PuzzleFragment :
    HiltBindingFragment<WaterMarkFragmentBinding>() {
    companion object {
        const val defaultIndex = 0

        /**
         * Switches the watermark button between its "remove" and "add" look.
         */
        @JvmStatic
        fun updateSaveButton(fragment: RCV550PuzzleFragment, showWaterMark: Boolean) {
            // True means the watermark is already shown, so the button offers to remove it; false
            // means it offers to add one.
            if (showWaterMark) {
                fragment.mDataBinding.watermarkText.text = fragment.resources.getString(R.string.puzzle_remove_watermark)
                fragment.mDataBinding.watermarkIcon.setImageResource(R.mipmap.icon_no_mark)
            } else {
                fragment.mDataBinding.watermarkText.text = fragment.resources.getString(R.string.puzzle_add_watermark)
                fragment.mDataBinding.watermarkIcon.setImageResource(R.mipmap.icon_goto_mark)
            }
        }
    }

    /**
     * Because the view model is scoped to the activity, it and its last posted record outlive this
     * fragment's view. That is why initView has to skip a record that is already held.
     */
    val viewModel: V550PuzzleViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.puzzle_activity
    }

    /**
     * The list is read from the arguments once. It is null when no "imageList" argument was
     * passed, and then the layout gets no data.
     */
    val imageList: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("imageList")
    }
    val ocrType: RCOcrType by lazy {
        // Falls back to CameraScan when the argument is missing or null.
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.CameraScan
    }
    override fun initView(dataBinding: WaterMarkFragmentBinding) {
        imageList?.let {
            dataBinding.puzzleLayout.setData(it)
        }
        ocrType?.let {
            // This assignment is required before savePuzzle, because the view model's ocrType is
            // lateinit and createRecord reads it.
            viewModel.ocrType = it
        }

        dataBinding.setClick(this)
        observeViewModel<V550PuzzleViewModel>(viewModel)
        // Each emitted record opens the multi-image OCR screen. LiveData re-delivers its latest
        // value to a new observer, so a record already held when this view is created is skipped.
        val staleRecord = viewModel.ocrRecord.value
        observeInViewLifecycle(viewModel.ocrRecord) {
            if (it !== staleRecord) {
                RouterUtils.openMultipleImageOcr(betterActivity, it, true)
            }
        }
    }

    private val puzzleTypeDialog by lazy {
        // The popup is built on first access and takes the layout's mode at that moment as its
        // initial choice.
        PuzzleModePopup(betterActivity, mDataBinding.puzzleLayout.mode).apply {
            modeCallback = { _mode ->
                mDataBinding.puzzleLayout.mode = _mode
                refreshAddBlankState()
                when (_mode) {
                    PuzzleLayout.Mode.TYPE_2_1 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "2*1")
                    }

                    PuzzleLayout.Mode.TYPE_1_2 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "1*2")
                    }

                    PuzzleLayout.Mode.TYPE_2_2 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "2*2")
                    }

                    PuzzleLayout.Mode.TYPE_2_3 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "2*3")
                    }

                    PuzzleLayout.Mode.TYPE_3_2 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "3*2")
                    }

                    PuzzleLayout.Mode.TYPE_3_3 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "3*3")
                    }

                    PuzzleLayout.Mode.TYPE_1_8 -> {
                        SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "1*8")
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private val clearWaterMarkDialog by lazy {
        // One dialog instance is created lazily and reused on every later watermark-removal click.
        ClearWaterMarkDialog().apply {
            listener = WaterMarkDialogListener(this@RCV550PuzzleFragment)
        }
    }

    fun getTypePopup() = puzzleTypeDialog

    fun refreshAddBlankState() {
        // The button's enabled state, text colour and icon all come from this single canAddPage
        // result. It is called after a mode change and after a blank page is added.
        val canAddPage = mDataBinding.puzzleLayout.canAddPage()
        mDataBinding.addBlankButton.isEnabled = canAddPage
        mDataBinding.addBlankText.setTextColor(if (canAddPage) resources.getColor(R.color.black_333) else resources.getColor(R.color.gray_ccc))
        mDataBinding.addBlankIcon.setImageResource(if (canAddPage) R.drawable.icon_add_blank_page_normal else R.drawable.icon_add_blank_page_disable)
    }

    fun showWaterMarkDialog() {
        // The dialog text is prefilled with the stored watermark text.
        val text = AppPreferences.text
        // Each call builds a new dialog, and its callbacks forward every edit straight to the
        // puzzle layout.
        WaterMarkSettingDialog().apply {
            arguments = bundleOf("text" to text)
            callback = object : WaterMarkSettingDialog.WaterMarkCallback {
                override fun onTextChanged(text: String) {
                    // The first text change flips the button to its "remove" look and turns the
                    // layout's watermark on, so later clicks open the clear dialog.
                    RCV550PuzzleFragment.updateSaveButton(this@RCV550PuzzleFragment, true)
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.showWaterMark = true
                }

                override fun onTextEdited(text: String) {
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.setWatermarkText(text)
                }

                override fun onSizeChanged(size: Float) {
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.setWatermarkTextSize(size)
                }

                override fun onColorChanged(color: Int) {
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.setWatermarkTextColor(color)
                }

                override fun onAlphaChanged(alpha: Float) {
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.setWatermarkAlpha(alpha)
                }

                override fun onReset() {
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.resetWatermark()
                }
            }
        }.show(betterActivity)
    }

    override fun onDestroy() {
        // The drag event is sent only once, at destroy time, and only if the layout reports it was
        // modified. It is sent before super.onDestroy.
        if (mDataBinding.puzzleLayout.isModified) {
            SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "拖动图片")

        }
        super.onDestroy()
    }


    override fun onViewClick(view: View) {
        super.onViewClick(view)
        mDataBinding.puzzleLayout.clearSelection() // 清除选中状态
        // The type button toggles the popup and returns early. Otherwise the dismiss call below
        // would close the popup it just opened.
        if (view == mDataBinding.typeButton) {
            SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "排版")

            if (getTypePopup().isShowing) {
                getTypePopup().dismiss()
            } else {
                getTypePopup().run {
                    // The popup is anchored under anchorView, aligned to the start edge, and
                    // raised by the ui_view_32 dimension.
                    PopupWindowCompat.showAsDropDown(
                        this,
                        mDataBinding.anchorView,
                        0,
                        -resources.getDimensionPixelOffset(R.dimen.ui_view_32),
                        Gravity.START
                    )
                }
            }
            return
        }
        // Any other button closes the mode popup before its own action runs.
        getTypePopup().dismiss()
        when (view) {
            mDataBinding.backButton -> {
                SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "返回")

                // Back closes the whole host activity, not just this fragment.
                betterActivity.finish()
            }

            mDataBinding.addBlankButton -> {
                SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "添加空白页")
                mDataBinding.puzzleLayout.addBlankPage()
                refreshAddBlankState()
                // Scrolling is posted so it runs on the UI thread after this click handler
                // returns, once the new page has been added.
                mDataBinding.puzzleLayout.post(ScrollToEndRunnable(this))
            }

            mDataBinding.watermarkButton -> {
                // When the watermark is already shown, the button only asks to clear it. Otherwise
                // every page gets the stored watermark settings and is redrawn, and then the
                // settings dialog opens.
                if (mDataBinding.puzzleLayout.showWaterMark) {
                    clearWaterMarkDialog.show(betterActivity)
                } else {
                    SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "添加水印")

                    mDataBinding.puzzleLayout.pageViews.forEach {
                        val appPreferences = AppPreferences.instance
                        it.setWatermark(
                            appPreferences.text,
                            appPreferences.floatPreference,
                            appPreferences.zoomLevel,
                            appPreferences.intSetting,
                        )
                        it.showWatermark = true
                        // invalidate forces each page to redraw with the watermark it was just
                        // given.
                        it.invalidate()
                    }
                    showWaterMarkDialog()
                }
            }

            mDataBinding.saveButton -> {
                SensorsEventTracker.instance.trackClickDefaults(title = "拼图", clickedButtonName = "保存")

                // Only VIP users save. Others are sent to the VIP cashier with a source label made
                // from the OCR type's description plus a fixed suffix.
                if (AppPreferences.user.isVip) {
                    viewModel.savePuzzle(mDataBinding.puzzleLayout)
                } else {
                    RouterUtils.openVipCashier(betterActivity, ocrType.des + "结果-拼图保存")
                }
            }
        }
    }

    class V550PuzzleViewModel constructor(private val localRepository: OcrRepository) :
        BaseViewModel() {
        /**
         * The mutable source stays private, and observers get only the read-only ocrRecord view of
         * it.
         */
        private val recordData = MutableLiveData<RCOcrRecordBean>()
        lateinit var ocrType: RCOcrType

        val ocrRecord: LiveData<RCOcrRecordBean> = recordData

        /**
         * Pages are rendered and written to files, the paths become a new record of ocrType, the
         * record is stored with its results, and then it is posted to ocrRecord.
         */
        fun savePuzzle(puzzleLayout: PuzzleLayout) {
            viewModelScope.launch {
                executeRequest(true) {
                    withContext(Dispatchers.IO) {
                        val resultList = arrayListOf<String>()
                        puzzleLayout.pageViews.forEach {
                            // A page whose bitmap or file save returns null is skipped. So with 4
                            // pages and one failed save, the record gets 3 paths, and it can get
                            // none.
                            BitmapUtils.getBitmapFromView(it)?.let { bitmap ->
                                FileUtils.savePhoto(bitmap)?.let { imagePath ->
                                    resultList.add(imagePath)
                                }
                            }
                        }
                        localRepository.createRecord(resultList, ocrType).also {
                            // The record is saved as a parent bean, with its ocrResult entries
                            // spread into the vararg parameter.
                            localRepository.saveRecordWithResults(it, toDelete = false, isParentBean = true, *it.ocrResult.toTypedArray())
                            // postValue is used because this block runs on the IO dispatcher, and
                            // LiveData's setValue must be called from the main thread.
                            recordData.postValue(it)
                        }
                    }
                }
            }
        }
    }

}
