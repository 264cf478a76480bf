package com.teldabex.tibetanlanguage.ui.fragment.identification

import app.ui.binding.LoginFormBinding2
import app.main.module.ui.fragment.identification.CustomSpecFragment
import app.util.NumberRangeInputFilter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

class SpecTabChangeListener(
    private val binding: LoginFormBinding2,
    private val fragment: CustomSpecFragment
) : (CustomToggleButton.Tab) -> Unit {

    /**
     * Any tab other than LEFT takes the right branch. Both edits always get the same filter, hint
     * and side.
     */
    override fun invoke(tab: CustomToggleButton.Tab) {
        if (tab == CustomToggleButton.Tab.LEFT) {
            // Assigning a new array drops the other side's filter. Input is limited to 1..leftMax.
            // leftMin appears only in the hint.
            binding.codeEdit.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.leftMax))
            binding.passwordEdit.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.leftMax))
            binding.codeEdit.hint = fragment.getString(
                R.string.idPhoto_spec_hint,
                fragment.leftMin,
                fragment.leftMax
            )
            binding.passwordEdit.hint = fragment.getString(
                R.string.idPhoto_spec_hint,
                fragment.leftMin,
                fragment.leftMax
            )
            binding.noteText.setText(R.string.format_id_note_from_h_to_w)
            binding.linkText.setText(R.string.ed_37)
            // A stored 0 is shown as empty so the hint stays visible. For example, 0 gives "" and
            // 12 gives "12".
            binding.codeEdit.setText(
                fragment.leftFirst.let { if (it == 0) "" else it.toString() }
            )
            binding.passwordEdit.setText(
                fragment.leftSecond.let { if (it == 0) "" else it.toString() }
            )
        } else {
            // The input range switches to 1..rightMax here. Text typed under the left limits is
            // replaced by the setText calls below.
            binding.codeEdit.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.rightMax))
            binding.passwordEdit.filters =
                arrayOf(NumberRangeInputFilter(1, fragment.rightMax))
            binding.codeEdit.hint = fragment.getString(
                R.string.idPhoto_spec_hint,
                fragment.rightMin,
                fragment.rightMax
            )
            binding.passwordEdit.hint = fragment.getString(
                R.string.idPhoto_spec_hint,
                fragment.rightMin,
                fragment.rightMax
            )
            binding.noteText.setText(R.string.format_id_note_from_w_to_h)
            binding.linkText.setText(R.string.ed_36)
            binding.codeEdit.setText(
                fragment.rightFirst.let { if (it == 0) "" else it.toString() }
            )
            binding.passwordEdit.setText(
                fragment.rightSecond.let { if (it == 0) "" else it.toString() }
            )
        }
    }
}
