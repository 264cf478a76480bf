/*
 * Shows one OCR result. parseArguments must run before bindData, because it fills the lateinit
 * bean that bindData reads. bindData loads the bean's display image into the box image view, hands
 * that view the current selection listener and starts initViewDelay in the lifecycle scope.
 */
package app.ui.callback3

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import app.util.ImageLoader
import app.ui.binding.BoxImageBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.fragment.initViewDelay
import com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView
import kotlinx.coroutines.launch
import com.teldabex.tibetanlanguage.R

class OcrResultFragment : BaseBindingFragment<BoxImageBinding>() {
    override fun parseArguments(bundle: Bundle) {
        // The !! and the cast throw if the argument is missing or of another type.
        this.ocrResultBean = bundle.getParcelable<Parcelable>("paramOne")!! as RCOcrResultBean
    }

    override fun bindData(binding: BoxImageBinding) {
        binding as BoxImageBinding
        ImageLoader.with(binding.boxImageView)
            .load(ocrResultBean.displayImage)
            .into(binding.boxImageView)

        binding.boxImageView.setOnSelectChangeListener(selectListener)
        lifecycleScope.launch { initViewDelay(binding) }
    }

    /**
     * Reading this before parseArguments sets it throws UninitializedPropertyAccessException.
     */
    lateinit var ocrResultBean: RCOcrResultBean
    override fun getLayoutId(): Int {
       return R.layout.fragment_box_to_chose
    }

    /**
     * The value is copied into the view only during bindData, so assigning it afterwards does not
     * reach the view.
     */
    var selectListener: BoxToChoseImageView.OnSelectChangedListener? = null
}
