/*
 * Shows the processed image of one OCR record and lets the user save it to the gallery. The record
 * arrives in the arguments, and bindData reloads it by id through the view model. Each record the
 * view model emits replaces the one held here and posts its first result into the image view.
 * Tapping the tip title saves only with premium access and a granted permission; without premium
 * access it opens the VIP cashier page.
 */
package com.teldabex.tibetanlanguage.ui.fragment.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ui.binding.ComparisonBinding
import app.util.SensorsEventTracker
import app.main.core.ui.fragment.common.ResultRunnable
import app.ui.base.BaseBindingFragment
import app.ocr.viewmodel.OcrViewModel
import app.ocr.viewmodel.AppContextHolder.appContext
import app.ocr.viewmodel.AppContextHolder.ocrTypeName as pageName
import app.ocr.util.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.teldabex.tibetanlanguage.utils.PermissionHelper

@Route(path = "/app/pictureProcessingResultPreview")
class PictureProcessingResultPreviewFragment : BaseBindingFragment<ComparisonBinding>() {
    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of that
     * activity.
     */
    val viewModel: PictureProcessingResultPreviewViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.picture_processing_result_preview_fragment
    lateinit var record: RCOcrRecordBean

    override fun parseArguments(args: Bundle) {
        // Throws if the bundle holds no parcelable under Config.PARAM_ONE; record is lateinit, so
        // this must run before bindData or a click reads it.
        record = args.getParcelable(Config.PARAM_ONE)!!
    }

    override fun onViewClick(view: View) {
        if (view == binding.answer.backView) {
            mActivity.finish()
        } else if (view == binding.tvItemTipTitle) {
            if (Config.hasPremiumAccess()) {
                PermissionHelper.requestPermission(mActivity, {
                    viewModel.save2Gallery(record)
                })
            } else {
                RouterUtils.openVipCashier(mActivity, pageName(record.ocrType))
            }
        }
    }

    override fun bindData(dataBinding: ComparisonBinding) {
        SensorsEventTracker.trackViewDefaults(pageName = pageName(record.ocrType) + "结果页面")
        dataBinding.clickListener = this
        dataBinding.title = record.ocrType.des
        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.pdfRecordData) {
            // Replaces the argument copy, so a later save uses the reloaded record.
            record = it
            it.firstResult?.let {
                dataBinding.imageView.post(
                    ResultRunnable(
                        dataBinding,
                        it
                    )
                )
            }
        }
        // The load starts only after the observer above is registered.
        viewModel.getRecordById(record.id)
    }

    class PictureProcessingResultPreviewViewModel(
        mLocalRepository: OcrRepository, mOcrRepository: OcrService
    ) : OcrViewModel(mLocalRepository, mOcrRepository) {
        fun save2Gallery(record: RCOcrRecordBean) = launchCoroutine {
            executeRequest(true) {
                record.firstResult?.let {
                    // A null downloadFile is passed as an empty path.
                    ImageUtil.save2Gallery(it.downloadFile.orEmpty())
                }
                // Shown whenever the block finishes, including when firstResult is null and
                // nothing was saved.
                showToast(appContext.getString(R.string.save_gallery_success))
            }
        }
    }
}
