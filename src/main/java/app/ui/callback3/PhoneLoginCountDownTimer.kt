package app.ui.callback3

import android.os.CountDownTimer

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment

/**
 * Once per second, this keeps the fragment's send-code button disabled and shows the seconds left.
 * When the time runs out, it re-enables the button with its normal label.
 */
class PhoneLoginCountDownTimer(val fragment: RCPhoneLoginFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,500 ms shows as 59s.
        val sec = (millisUntilFinished / 1000).toInt()
        fragment.binding.btnSendSms.isEnabled = false
        fragment.binding.btnSendSms.text = "重新发送(${sec}s)"
    }

    override fun onFinish() {
        fragment.binding.btnSendSms.isEnabled = true
        fragment.binding.btnSendSms.setText(R.string.rc_text_send_code)
    }

}
