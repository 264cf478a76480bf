/*
 * Shows the progress of recognizing a PDF file and starts that work when the view is bound. The
 * path, recognition type and optional password come from the fragment arguments. bindData wires
 * the labels and the cancel button, observes progress and the finished record, then asks the view
 * model to split and recognize the file. The view model belongs to the activity, so its job and
 * results can outlive this fragment. Confirming the cancel dialog stops the job and closes the
 * activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.ui.binding.PdfOcrBinding
import app.ocr.util.setOnSingleClick
import app.ui.callback3.HiltFragmentBase2
import app.ui.dialog.ConfirmDialog2
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import kotlinx.coroutines.cancel
import java.io.File

@Route(path = "/app/PDF_OCR")
class PdfOcrFragment : HiltFragmentBase2<PdfOcrBinding>() {

    /**
     * Falls back to an empty path when no "path" argument is given, so the file-name label is
     * empty.
     */
    private val mPdfPath: String by lazy { arguments?.getString("path") ?: "" }
    /**
     * A missing or null "ocrType" argument falls back to RCOcrType.PdfOcr.
     */
    private val mOcrType: RCOcrType by lazy { (arguments?.getSerializable("ocrType") as RCOcrType?) ?: RCOcrType.PdfOcr }
    private val mPassword: String? by lazy { arguments?.getString("password") }
    private val viewModel by activityViewModels<PdfOcrViewModel>()

    override fun getLayoutId(): Int = R.layout.pdf_ocr
    override fun bindData(dataBinding: PdfOcrBinding) {
        val bind = dataBinding
        bind.actionText.text = mOcrType.des
        bind.hintText.text = File(mPdfPath).name
        binding.tvCancel.setOnSingleClick { showCancelDialog() }

        observeViewModel(viewModel)
        // A negative value marks failure and only sets the failure text. Otherwise the value goes
        // to the bar and the percent label, so 42 shows "42%".
        observeInViewLifecycle(viewModel.progress2) { progress ->
            if (progress < 0) {
                binding.countText.setText("识别失败")
            } else {
                binding.progressBar.progress = progress
                binding.subtitleText.text = "$progress%"
            }
        }
        // Each emitted record opens the result screen.
        observeInViewLifecycle(viewModel.recordResult2) { result ->
            RouterUtils.openOcrResult(betterActivity, result)
        }

        viewModel.splitAndOcr(mPdfPath, mOcrType, mPassword)
    }

    private fun showCancelDialog() {
        betterActivity.run {
            ConfirmDialog2(
                this,
                R.string.tips,
                R.string.cancel_target,
                R.string.message_cancel_ocr
            ).apply {
                onCancel = { dismiss() }
                // Cancels the job only if one exists, then finishes the whole hosting activity,
                // not just this fragment.
                onConfirm = {
                    dismiss()
                    viewModel.ocrJob?.cancel("")
                    betterActivity.finish()
                }
            }.show()
        }
    }

    override fun isLazyLoadEnabled(): Boolean = true.also {
        showCancelDialog()
    }
}
