/*
 * Keeps etWidth proportional to numbers typed into the watched field, using the image size from
 * the fragment's view model. The first change after isReady is set fills the shared sizeRef and
 * percentRef cells with the image proportions, scaled so the longer side is 9999. Fields are
 * rewritten only while isSizeUpdating is on.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding.ConvertState
import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment
import kotlin.jvm.internal.Ref

class ImageConvertTextWatcher(
    val fragment: SingleImageConvertFragment,
    val sizeRef: Ref.IntRef,
    val percentRef: Ref.IntRef,
    val state: ConvertState
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing isReady means the proportions are computed once, until the fragment sets the
        // flag again.
        if (this.fragment.isReady) {
            this.fragment.isReady = false
            // Example: a 4000×3000 image gives sizeRef 9999 and percentRef 3000*9999/4000 = 7499.
            // A portrait image swaps the two roles.
            if (this.fragment.viewModel.imageWidth >= this.fragment.viewModel.imageHeight) {
                this.sizeRef.element = 9999
                this.percentRef.element = (this.fragment.viewModel.imageHeight * 9999.0f / this.fragment.viewModel.imageWidth).toInt()
            } else {
                this.percentRef.element = 9999
                this.sizeRef.element = (this.fragment.viewModel.imageWidth * 9999.0f / this.fragment.viewModel.imageHeight).toInt()
            }
        }
        if (this.fragment.isSizeUpdating) {
            // 跳过由本监听器自身 setText 触发的回调
            if (this.fragment.isSyncing) {
                this.fragment.isSyncing = false
                return
            }
            this.fragment.isSyncing = true
            if (TextUtils.isEmpty(s)) {
                this.state.etWidth.setText(null as CharSequence?)
            } else if (Integer.parseInt(s.toString()) > this.percentRef.element) {
                this.state.etWidth.setText(this.sizeRef.element.toString())
                this.state.etHeight.setText(this.percentRef.element.toString())
            } else {
                // Example: typing 300 on a 4000×3000 image sets the width to 300*4000/3000 = 400.
                // A value above percentRef instead snaps both fields to the stored pair.
                this.state.etWidth.setText(
                    ((Integer.parseInt(s.toString()) * 1.0f * this.fragment.viewModel.imageWidth) / this.fragment.viewModel.imageHeight).toInt().toString()
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
