package app.main.core.ui.fragment.common

import app.ui.binding.ComparisonBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Shows a processed picture beside its original in the comparison view, both at the view's size.
 */
class ResultRunnable(
    private val binding: ComparisonBinding,
    private val result: RCOcrResultBean
) : Runnable {
    override fun run() {
        binding.imageView.setData(result.displayImage, result.downloadFile.orEmpty(), false)
    }
}
