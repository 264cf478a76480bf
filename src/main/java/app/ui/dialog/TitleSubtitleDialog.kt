/*
 * Fragment dialog that fills its two text views with the constructor's title and subtitle once its
 * view is created. It turns off cancellation by outside touches and reports a 0.7 width scale.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.TwoTextViewsBinding
import com.teldabex.tibetanlanguage.R

class TitleSubtitleDialog(val title: String, val subtitle: String) : BaseBindingFragment<TwoTextViewsBinding>(R.layout.two_text_views) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.userNameTv.text = title
        dataBinding.dataTv.text = subtitle
    }

    override fun isCancelableOnOutside(): Boolean = false
    override fun getScaleWidth(): Float {
        return 0.7f
    }

}
