package app.ui.callback3

import app.ui.binding.GraffitiPageBinding
import com.teldabex.tibetanlanguage.ui.view.graffiti.GraffitiView

/** Keeps the create-sign toolbar in step with the strokes: save, undo and clear need a stroke, redo an undone one. */
class ToolbarStateListener(private val binding: GraffitiPageBinding) : GraffitiView.OnPathChangeListener {
    override fun onEmptyStateChanged(paths: Boolean, undo: Boolean) {
        val drawn = if (paths) 0.5f else 1f
        binding.tvCommit.alpha = drawn
        binding.graffitiFrameFive.alpha = drawn
        binding.graffitiFrameTwo.alpha = drawn
        binding.graffitiFrameThree.alpha = if (undo) 0.5f else 1f
    }
}
