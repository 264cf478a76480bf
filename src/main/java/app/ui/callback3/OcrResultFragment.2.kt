/*
 * Shows one OCR result passed as a Parcelable argument: parseArguments stores the bean, then
 * bindView loads its display image as a bitmap and sets the visibility of the txtObs view from the
 * result's content.
 */
package app.ui.callback3

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.util.ImageLoader
import app.ocr.util.setObsVisibility
import app.ui.base.BaseBindingFragment
import app.ui.binding.OcrResultBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

class OcrResultFragment : BaseBindingFragment<ViewDataBinding>() {
    lateinit var ocrResultBean: RCOcrResultBean
    override fun getLayoutId(): Int {
        return R.layout.item_ocr_result
    }

    override fun parseArguments(args: Bundle) {
        // The fallback bean with an empty imageStr keeps the lateinit field set when the argument
        // is missing.
        ocrResultBean = args.getParcelable("paramOne") ?: RCOcrResultBean(imageStr = "")
    }

    override fun hasStatusBar(): Boolean =false

    override fun bindView(binding: ViewDataBinding?) {
        val binding = binding as OcrResultBinding
        ImageLoader.with(getBetterActivity()).asBitmap().load(ocrResultBean.displayImage).into(binding.resultImage)
        // The flag is true only when isHaveOcr is false and objectRecognitionResult is empty.
        binding.txtObs.setObsVisibility(ocrResultBean.isHaveOcr.not() && ocrResultBean.objectRecognitionResult.isEmpty())

    }

}
