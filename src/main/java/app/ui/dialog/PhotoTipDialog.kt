/*
 * Shows a popup that displays one string resource in its tip text, with its width set to wrap its
 * content.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ui.binding.PhotoTipBinding

/**
 * strRes must be a string resource id, since it is passed to setText(Int).
 */
class PhotoTipDialog(context: AppCompatActivity, strRes:Int) :
    BindingPopup<PhotoTipBinding>(
    PhotoTipBinding.inflate(LayoutInflater.from(context)).root
    ,true
) {

    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        mDataBinding.tipText.setText(strRes)
    }
}
