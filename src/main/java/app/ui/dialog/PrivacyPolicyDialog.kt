/*
 * Presents a centred consent dialog. Once the view exists it binds itself as handler, wires the
 * agree button, and builds a text with two coloured ranges. Each range holds a clickable span that
 * opens either the user agreement or the privacy policy and then reports the click to analytics.
 * Dismissing the dialog also runs onDismissCallback.
 */
package app.ui.dialog

import com.teldabex.tibetanlanguage.R

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.PrivacyPolicyBinding
import com.teldabex.tibetanlanguage.utils.SecurityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Privacy policy dialog.
 * Contains user agreement and privacy policy links.
 */
class PrivacyPolicyDialog : BaseBindingFragment<PrivacyPolicyBinding>(R.layout.layout_privacy_policy_view_v1), DismissCallback {

    @JvmField
    var onAgree: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    @JvmField
    var timestamp: Long = 0L

    override fun getGravity() = Gravity.CENTER
    override fun getScaleWidth(): Float = 1f
    override fun isCancelableOnOutside(): Boolean = false

    override fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "PrivacyPolicyDialog")

    override fun onDismiss() {
        this.dismiss()
        this.onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dataBinding.setHandler(this)
        this.dataBinding.agreeButton.setOnClickListener(ExitClickListener(this))

        val binding = this.dataBinding
        // The span offsets are fixed character indices into this string resource, so any rewording
        // or translation must keep both link words at those positions; setSpan throws
        // IndexOutOfBoundsException if an end passes the text length.
        val spannable = SpannableString(this.resources.getString(R.string.privacy_ploicy))
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1496D9")), 28, 34, 0x11)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1496D9")), 35, 41, 0x11)
        // Each clickable range, 29 to 33 and 36 to 40, sits one character inside its coloured
        // range, 28 to 34 and 35 to 41, so the edge characters are coloured but cannot be tapped.
        spannable.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                SecurityUtils.openUserAgreement(this@PrivacyPolicyDialog.context)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }, 29, 33, 0x21)
        spannable.setSpan(PrivacyPolicySpan(), 36, 40, 0x21)
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the spans are drawn but never receive clicks.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.privacyText.setText(spannable)
    }

    class PrivacyPolicySpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SecurityUtils.openPrivacyPolicy(view.getContext())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
