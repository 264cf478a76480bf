/*
 * Handles the clear-watermark dialog's two choices: edit reopens the fragment's watermark dialog,
 * while clear turns the puzzle layout's watermark off.
 */
package app.ui.callback3

import app.ui.binding.WaterMarkFragmentBinding
import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog
import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment

class WaterMarkDialogListener(private val fragment: RCV550PuzzleFragment) :
    ClearWaterMarkDialog.WaterMarkListener {
    override fun edit() {
        fragment.showWaterMarkDialog()
    }

    override fun clear() {
        RCV550PuzzleFragment.updateSaveButton(fragment, false)
        // Assumes the fragment's binding is a WaterMarkFragmentBinding; any other type throws
        // ClassCastException.
        val binding = fragment.binding as WaterMarkFragmentBinding
        binding.puzzleLayout.showWaterMark = false
        binding.puzzleLayout.refresh()
    }
}
