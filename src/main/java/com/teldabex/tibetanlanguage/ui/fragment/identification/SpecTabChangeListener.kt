/*
 * Switches both size inputs between the fragment's pixel limits and its millimetre limits whenever
 * the toggle tab changes. LEFT selects the pixel set, and any other tab selects the millimetre
 * set. Each branch replaces the input filters, rewrites the range hints from the fragment's min
 * and max, swaps the two label texts, and refills the fields from the fragment's stored width and
 * height.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import app.ui.binding.LoginFormBinding2
import app.idphoto.spec.SetIdPhotoSpecFragment
import app.util.NumberRangeInputFilter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

class SpecTabChangeListener(
    private val binding: LoginFormBinding2,
    private val fragment: SetIdPhotoSpecFragment
) : (CustomToggleButton.Tab) -> Unit {

    override fun invoke(tab: CustomToggleButton.Tab) {
        if (tab == CustomToggleButton.Tab.LEFT) {
            // Filters are set before the setText calls below, so the refilled text passes through
            // this tab's filters rather than the previous tab's; the lower bound is 1, while the
            // hint shows minPx.
            binding.edFormCode.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.maxPx))
            binding.edFormPassword.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.maxPx))
            binding.edFormCode.hint = fragment.getString(
                R.string.numberRInputHint,
                fragment.minPx,
                fragment.maxPx
            )
            binding.edFormPassword.hint = fragment.getString(
                R.string.numberRInputHint,
                fragment.minPx,
                fragment.maxPx
            )
            binding.tvFormPermit.setText(R.string.format_id_note_from_h_to_w)
            binding.tvFormCheckoutRegist.setText(R.string.ed_37)
            binding.edFormCode.setText(
                fragment.widthPx.let { if (it == 0) "" else it.toString() }
            )
            binding.edFormPassword.setText(
                fragment.heightPx.let { if (it == 0) "" else it.toString() }
            )
        } else {
            binding.edFormCode.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.maxMm))
            binding.edFormPassword.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.maxMm))
            binding.edFormCode.hint = fragment.getString(
                R.string.numberRInputHint,
                fragment.minMm,
                fragment.maxMm
            )
            binding.edFormPassword.hint = fragment.getString(
                R.string.numberRInputHint,
                fragment.minMm,
                fragment.maxMm
            )
            binding.tvFormPermit.setText(R.string.format_id_note_from_w_to_h)
            binding.tvFormCheckoutRegist.setText(R.string.ed_36)
            binding.edFormCode.setText(
                fragment.widthMm.let { if (it == 0) "" else it.toString() }
            )
            binding.edFormPassword.setText(
                fragment.heightMm.let { if (it == 0) "" else it.toString() }
            )
        }
    }
}
