/*
 * Keeps an image's height field in proportion to a width typed by the user, using the fragment's
 * image dimensions from its view model. On the first text change after the fragment's isReady flag
 * is set, it computes the largest allowed width and height so that the longer side is 9999 and the
 * shorter keeps the image's aspect ratio. Those limits live in the shared Ref.IntRef holders.
 * While the fragment's isSizeUpdating is true, each change is mirrored into the height field, with
 * width clamped to the limits.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding.ConvertState
import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment
import kotlin.jvm.internal.Ref

/**
 * The two IntRef holders are written here and read on later calls, so the limits computed once
 * persist across callbacks.
 */
class ConvertTextWatcher(
    val fragment: SingleImageConvertFragment,
    val limitFirst: Ref.IntRef,
    val limitSecond: Ref.IntRef,
    val state: ConvertState
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs once per isReady cycle because the flag is cleared at once. For example, a
        // 4000x3000 image gives limitFirst 9999 and limitSecond (9999 * 3000 / 4000) = 7499.
        if (fragment.isReady) {
            fragment.isReady = false
            if (fragment.viewModel.imageWidth >= fragment.viewModel.imageHeight) {
                limitFirst.element = 9999
                limitSecond.element =
                    (9999f * fragment.viewModel.imageHeight / fragment.viewModel.imageWidth).toInt()
            } else {
                limitSecond.element = 9999
                limitFirst.element =
                    (9999f * fragment.viewModel.imageWidth / fragment.viewModel.imageHeight).toInt()
            }
        }

        if (fragment.isSizeUpdating) {
            // isSyncing alternates on each pass: a pass that finds it set clears it and does
            // nothing. The pass after that sets it again and does the work.
            if (fragment.isSyncing) {
                fragment.isSyncing = false
                return
            }

            fragment.isSyncing = true

            // An empty width clears the height rather than parsing, since toInt cannot read empty
            // text.
            if (TextUtils.isEmpty(s)) {
                state.etHeight.setText(null)
                return
            }

            val width: Int = s.toString().toInt()
            // Over-limit widths reset both fields to the precomputed maximum pair instead of
            // scaling.
            if (width > limitFirst.element) {
                state.etWidth.setText(limitFirst.element.toString())
                state.etHeight.setText(limitSecond.element.toString())
                return
            }

            // Height follows the image ratio. A width of 800 on a 4000x3000 image gives (800 *
            // 3000 / 4000) = 600.
            val height = (1f * width * fragment.viewModel.imageHeight / fragment.viewModel.imageWidth).toInt()
            state.etHeight.setText(height.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
