/*
 * Resizes leftLayout as the part of the window hidden below its visible frame changes, for example
 * when a keyboard opens or closes. Opening stores the input text in fragment.lastText. Closing
 * pushes the text to OCR history only if it differs from that snapshot.
 */
package app.ui.callback3

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.binding.RecordPageBinding
import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment

class KeyboardLayoutListener(
    val fragment: SelectTextTranFragment,
    val binding: RecordPageBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    var lastHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        val decorView = this.fragment.mActivity.window.decorView
        decorView.getWindowVisibleDisplayFrame(rect)
        // Holds the pixels below the visible frame, i.e. root height minus the visible bottom. For
        // example, 2400 - 1500 = 900 while something covers the window, and 0 otherwise.
        val visibleHeight = decorView.rootView.height - rect.bottom
        // lastHeight reduces the many layout passes to real changes, so each close pushes history
        // at most once.
        if (this.lastHeight != visibleHeight) {
            this.lastHeight = visibleHeight
            val layoutParams = (this.binding.leftLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                // Under 200 px counts as closed, so small bottom insets never take the open
                // branch.
                if (visibleHeight < 200) {
                    this.height = this@KeyboardLayoutListener.fragment.resources.getDimensionPixelOffset(
                        com.hd.trans.R.dimen.dp_400dp
                    )
                    val textContent = this@KeyboardLayoutListener.binding.textInput.getText().toString()
                    if (textContent != this@KeyboardLayoutListener.fragment.lastText) {
                        SelectTextTranFragment.pushOcrHistory(this@KeyboardLayoutListener.fragment, textContent)
                    }
                } else {
                    this.height = this@KeyboardLayoutListener.fragment.resources.getDimensionPixelOffset(
                        com.hd.trans.R.dimen.dp_640dp
                    )
                    this@KeyboardLayoutListener.fragment.lastText = this@KeyboardLayoutListener.binding.textInput.getText().toString()
                }
            }
            this.binding.leftLayout.layoutParams = layoutParams
        }
    }
}
