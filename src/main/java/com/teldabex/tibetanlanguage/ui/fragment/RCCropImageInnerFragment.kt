/*
 * Shows one page of an OCR result so the user can crop it and apply filters to it, using the
 * parcelable "result" and the int "index" arguments. In onCreate the fragment looks for a parent
 * that implements CropFilterController and takes its three LiveData objects; the touch, crop-mode
 * and filter-dialog callbacks then write to those. The lazily built filter dialog previews filters
 * on the crop view. When a filter is confirmed for all pages, the dialog posts it on LiveEventBus,
 * and each page that observes that key in bindData takes the filter if it differs from its own.
 * onResume registers the page with the parent and sends its crop-all state again.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ocr.util.observeEvent
import app.ui.binding.SmartCropBinding
import app.ui.callback3.CropFilterController
import app.ui.callback3.CropImageInnerBase
import app.util.SensorsEventTracker
import app.util.TextLabels
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.dialog.FilterDialog
import com.teldabex.tibetanlanguage.ui.view.CropMode
import com.jeremyliao.liveeventbus.LiveEventBus

class RCCropImageInnerFragment : CropImageInnerBase<SmartCropBinding>() {
    /**
     * If there are no arguments or no "result" entry, this falls back to a bean with an empty
     * originalFile, so the page can still be built.
     */
    val ocrResultBean: RCOcrResultBean by lazy {
        arguments?.getParcelable("result") ?: RCOcrResultBean(originalFile = "")
    }
    private var callback: CropFilterController? = null
    /**
     * Read from the "index" argument in onCreate, defaulting to 0; here it only appears in log
     * messages.
     */
    private var index = DEFAULT_INDEX
    /**
     * These three stay null when the parent is not a CropFilterController, so every write uses ?.
     * and then does nothing.
     */
    private var touchDownLiveData: MutableLiveData<Boolean>? = null
    private var cropAllLiveData: MutableLiveData<Boolean>? = null
    private var applyFilterLiveData: MutableLiveData<Boolean>? = null

    /**
     * onCancel uses these to put back the preview and filter; both confirm and cancel reset
     * pendingBitmap to null.
     */
    var pendingBitmap: Bitmap? = null
    var pendingFilter: RCFilter? = null

    val filterDialog by lazy {

        // The dialog is created on first access, so betterActivity and the bean's file and filter
        // are read at that point. The selection lambda only changes the view's preview and records
        // a click.
        FilterDialog(betterActivity, ocrResultBean.originalFile.orEmpty(), ocrResultBean.filter, true) {
            SensorsEventTracker.trackClickDefaults(
                "识别内容确认",
                desc = it.des,
                label = TextLabels.singlePage
            )
            binding.currentVoicePlayView2.setFilter(it)
        }.apply {
            // Restores the preview state held before the dialog changed it
            onCancel = {
                pendingBitmap?.let { this@RCCropImageInnerFragment.binding.currentVoicePlayView2.setImageBitmap(it) }
                pendingFilter?.let { ocrResultBean.filter = it }
                pendingBitmap = null
            }
            // The flag passed in means apply to all pages. The post sends this page's own bean
            // filter, so this page's own observer finds it equal and skips it.
            onConfirm = {
                pendingBitmap = null
                if (it) {
                    LiveEventBus.get<RCEvent.ApplyAllFilter>(RCEvent.KEY_APPLY_ALL_FILTER)
                        .post(RCEvent.ApplyAllFilter(ocrResultBean.filter))
                    SensorsEventTracker
                        .trackClickDefaults("识别内容确认", desc = "应用到所有页面", label = "滤镜")
                    callback?.applyFilter(ocrResultBean.filter)
                }
            }
            // While the dialog is showing, drawDisabled is set to stop crop drawing, and
            // postInvalidate makes the view redraw with that change.
            onShowChanged = { visible ->
                applyFilterLiveData?.value = visible
                this@RCCropImageInnerFragment.binding.currentVoicePlayView2.apply {
                    drawDisabled = visible
                    postInvalidate()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.smart_crop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindData(binding: SmartCropBinding) {
        (binding as SmartCropBinding).apply {

            currentVoicePlayView2.onTouchDown = {
                touchDownLiveData?.value = true
            }

            currentVoicePlayView2.onTouchUp = {
                touchDownLiveData?.value = false
            }

            // The mode is saved on the bean so that onResume can send it again when this page
            // becomes current.
            currentVoicePlayView2.onCropModeChange = {
                ocrResultBean.isCropAll = it == CropMode.FULL
                cropAllLiveData?.value = ocrResultBean.isCropAll
            }
            currentVoicePlayView2.setData(ocrResultBean)

            LiveEventBus.get(RCEvent.KEY_APPLY_ALL_FILTER, RCEvent.ApplyAllFilter::class.java)
                .observeEvent(this@RCCropImageInnerFragment) {
                    val filter = it.filter
                    // The equality check stops setFilter from running again on pages that already
                    // use the broadcast filter, including the page that sent it.
                    if (ocrResultBean.filter != filter) {
                        ocrResultBean.filter = filter
                        binding.currentVoicePlayView2.setFilter(filter)
                    }
                }
        }
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.black)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the parent fragment is checked; when the host is an activity, callback stays null.
        parentFragment?.let {
            if (it is CropFilterController) {
                callback = it
            }
        }
        index = arguments?.getInt("index", DEFAULT_INDEX) ?: DEFAULT_INDEX
        // These reads must come after callback is assigned above, or the LiveData fields would
        // stay null.
        touchDownLiveData = callback?.cropVisible
        cropAllLiveData = callback?.cropReady
        applyFilterLiveData = callback?.filterVisible

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(
            "CropImageFragment",
            "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $index"
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("CropImageFragment", "onDestroy() called = $index")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CropImageFragment", "onDestroyView() called = $index")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resuming makes this page the parent's current crop page and sends its crop-all flag
        // again. Shared cropReady then matches the visible page and not the last page that changed
        // mode.
        callback?.attachCropFragment(this)
        cropAllLiveData?.value = ocrResultBean.isCropAll
    }


    override fun onStart() {
        super.onStart()
        Log.d("CropImageFragment", "onStart() called = $index")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
