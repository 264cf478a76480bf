/*
 * Shows a guide dialog whose Lottie animation, loaded from the chooseimg assets, starts at
 * construction and loops without end. Its action button is handled by ActionClickListener.
 */
package album.preview

import android.content.Context
import android.view.LayoutInflater
import app.album.databinding.GuideImageBinding
import app.dialog.popup.BaseBindingDialog
import com.airbnb.lottie.LottieDrawable
import com.garsalix.album.R

@Suppress("SameParameterValue")
class GuideImageDialog(context: Context) : BaseBindingDialog<GuideImageBinding>(context,
    LayoutInflater.from(context).inflate(R.layout.dialog_guide_image, null), true){
    init {
        // Image assets referenced by the animation JSON are looked up in this assets folder.
        binding.lottieView.setImageAssetsFolder("chooseimg/")
        binding.lottieView.setAnimation("chooseimg.json")
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        binding.lottieView.playAnimation()
        binding.actionButton.setOnClickListener(ActionClickListener(this))
    }
}
