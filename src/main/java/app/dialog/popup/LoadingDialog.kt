/*
 * Loading dialog whose layout holds a Lottie view that loops an animation from a raw resource,
 * with images read from the "loading/" assets folder. The animation restarts on each show and is
 * cancelled on dismiss.
 */
package app.dialog.popup

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.lottie.LottieDrawable
import com.garsalix.frame.R
import app.dialog.binding.LoadingBinding

class LoadingDialog  (context: Context) :
    BaseBindingDialog<LoadingBinding>
        (context,LayoutInflater.from(context).inflate(R.layout.better_dialog_loading,null),false){



    init {
        binding.currentVoicePlayView2.run {
            setCacheComposition(false)
            playAnimation()
            setImageAssetsFolder("loading/")
            setAnimation(R.raw.corver)
            // INFINITE keeps it looping until cancelAnimation runs in dismiss.
            repeatCount = LottieDrawable.INFINITE
        }
    }

    override fun onShow() {
        binding.currentVoicePlayView2.playAnimation()
    }



    override fun dismiss() {
        super.dismiss()
        if (binding.currentVoicePlayView2.isAnimating)
        {
            binding.currentVoicePlayView2.playAnimation()
        }
        // Stops the endless loop after the dialog closes.
        binding.currentVoicePlayView2.cancelAnimation()
    }

}
