/*
 * Shows an OCR result image in a crop view and lets the user edit and save it. parseArguments must
 * fill ocrResult before bindData reads it, or the lateinit property throws. bindData wires the
 * click handler and crop-mode listener, then passes the result to the crop view. Clicks on four
 * layouts then toggle crop mode, rotate either way, or save.
 */
package app.ui.callback3

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.BaseBindingFragment
import app.ui.binding.CropCardBinding
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.fragment.CropModeListener
import com.teldabex.tibetanlanguage.ui.fragment.saveEditedImage
import com.hd.trans.R
import kotlinx.coroutines.launch

@Route(path = "/app/CropImage")
class CropImagePage :
    BaseBindingFragment<CropCardBinding>() {

    lateinit var ocrResult: RCOcrResultBean

    override fun parseArguments(args: Bundle) {
        // 从 Arguments 获取识别结果
        ocrResult = args.getParcelable("result")!!
    }

    override fun bindData(dataBinding: CropCardBinding) {
        val mBinding = binding as CropCardBinding
        val cropAll = ocrResult.isCropAll
        mBinding.setClick(this)
        mBinding.cropImage.onCropModeChange = CropModeListener(this)
        // The crop view gets its data only after the mode-change listener is attached.
        mBinding.cropImage.setData(ocrResult)
    }

    override fun onViewClick(view: View) {
        val mBinding = binding as CropCardBinding
        // Views are matched by identity, and a click on any other view does nothing.
        if (view == mBinding.topLayout) {
            mBinding.cropImage.toggleCropMode()
        } else if (view == mBinding.leftLayout) {
            mBinding.cropImage.rotateLeft()
        } else if (view == mBinding.bottomLayout) {
            mBinding.cropImage.rotateRight()
        } else if (view == mBinding.rightLayout) {
            // The save runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
            // when that lifecycle is destroyed.
            lifecycleScope.launch {
                saveEditedImage()
            }
        }
    }

    override fun getTitleConfig(): ToolbarItem? {
        return ToolbarFactory(R.mipmap.black_back, null).createItem()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop_image
}
