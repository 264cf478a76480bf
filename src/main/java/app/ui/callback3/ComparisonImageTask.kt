package app.ui.callback3

import app.ui.binding.ComparisonItemBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Shows the enlarged photo beside its original: the original keeps its own size inside the
 * comparison view.
 */
class ComparisonImageTask(
    private val binding: ComparisonItemBinding,
    private val result: RCOcrResultBean
) : Runnable {
    override fun run() {
        binding.comparisonImage.setData(result.displayImage, result.downloadFile.orEmpty(), true)
    }
}
