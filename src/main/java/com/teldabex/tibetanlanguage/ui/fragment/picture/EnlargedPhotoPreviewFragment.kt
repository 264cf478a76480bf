/*
 * Shows an enlarged-photo OCR result next to its downloaded image. The record comes in as a
 * parcelable argument. initView then asks the activity-scoped view model to reload that record by
 * id. When the reloaded record has a downloaded file, the fragment posts a comparison task and
 * fills two labels with image dimensions. parseArguments must run before initView, because
 * initView reads record right away. The save button checks premium access first: premium users are
 * asked for permission and then saved through the view model, and other users are sent to the VIP
 * cashier.
 */
package com.teldabex.tibetanlanguage.ui.fragment.picture

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.network.api.OcrRepository
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.ComparisonItemBinding
import app.ui.callback3.ComparisonImageTask
import app.ui.base.BaseBindingFragment
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoResultPreview")
class EnlargedPhotoPreviewFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object {
        const val initialIndex = 0
    }

    class EnlargedPhotoPreviewViewModel(
        mLocalRepository: OcrRepository
    ) : RecordViewModel(mLocalRepository) {

        /**
         * Saves only when the record has a first result; a null downloadFile is passed to
         * ImageUtil as an empty string.
         */
        fun save2Gallery(record: RCOcrRecordBean) {
            launchCoroutine {
                executeRequest(
                    true
                ) {
                    record.firstResult?.also {
                        ImageUtil.save2Gallery(
                            * arrayOf(it.downloadFile ?: "")
                        )
                    }
                    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.save_success))
                }
            }
        }
    }

    /**
     * activityViewModels scopes this instance to the host activity, so it outlives the fragment's
     * view.
     */
    val viewModel: EnlargedPhotoPreviewViewModel by activityViewModels()

    /**
     * Set from the arguments in parseArguments, then replaced on every pdfRecordData emission, so
     * saving always uses the latest reload.
     */
    lateinit var record: RCOcrRecordBean

    override fun initView(binding: ViewDataBinding) {
        // The layout from getLayoutId must inflate to ComparisonItemBinding, otherwise this cast
        // throws ClassCastException.
        binding as ComparisonItemBinding
        SensorsEventTracker.trackViewDefaults(
            ocrTypeName = AppContextHolder.ocrTypeName(record.ocrType) + "结果页面",
        )
        binding.clickListener = this@EnlargedPhotoPreviewFragment
        binding.title = record.ocrType.des
        observeViewModel(viewModel)
        // The observer is registered before getRecordById is called below, so it receives the
        // reloaded record.
        observeInViewLifecycle(viewModel.pdfRecordData) {
            record = it
            it.firstResult?.also { ocrResult ->
                if (!TextUtils.isEmpty(ocrResult.downloadFile)) {
                    with(binding) {
                        // post queues the task on the view's message queue instead of running it
                        // inline.
                        comparisonImage.post(
                            ComparisonImageTask(
                                binding, ocrResult
                            )
                        )
                        // Bound to the view lifecycle, so the dimension reads are cancelled when
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // Only outWidth and outHeight are used; for example, a 1080 by
                                // 1920 image fills comparison_image_info with 1080 and 1920.
                                BitmapUtils.getBitmapOptions(
                                    ocrResult.displayImage
                                ).also { opts ->
                                    binding.rightLabel.text = getString(
                                        R.string.comparison_image_info, opts.outWidth, opts.outHeight
                                    )
                                }
                                BitmapUtils.getBitmapOptions(
                                    ocrResult.downloadFile!!
                                ).also { opts ->
                                    binding.captionText.text = getString(
                                        R.string.comparison_caption, opts.outWidth, opts.outHeight
                                    )
                                }
                            } catch (e: Exception) {
                                // One catch covers both reads, so if the first read fails, the
                                // caption label is left unchanged.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        with(viewModel) {
            // Reloads by the id of the record passed in the arguments.
            getRecordById(this@EnlargedPhotoPreviewFragment.record.id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comparison_item_preview
    }

    override fun parseArguments(args: Bundle) {
        // Throws a NullPointerException if PARAM_ONE holds no parcelable.
        record = args.getParcelable(Config.PARAM_ONE)!!
    }

    override fun onViewClick(view: View) {
        (binding as ComparisonItemBinding).let {
            when (view) {
                /**
                 * 返回
                 */
                it.imageCard.backButton -> {
                    // Finishes the whole host activity rather than popping only this fragment.
                    requireBetterActivity().finish()
                }
                /**
                 * 保存到相册
                 */
                it.leftLabel -> {
                    if (Config.hasPremiumAccess()){
                        // The callback ignores its argument and saves whatever record is current
                        // when it fires.
                        PermissionHelper.requestPermission(
                            requireBetterActivity(), { _ ->
                            viewModel.save2Gallery(record)
                        })
                    }else{
                        RouterUtils.openVipCashier(
                            context = requireBetterActivity(),
                            entrance = AppContextHolder.ocrTypeName(RCOcrType.PhotoZoomPro)
                        )

                    }

                }

            }
        }
    }
}
