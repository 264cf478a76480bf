/*
 * Keeps the area screen's buttons in step with the polygon view: undo needs at least one point,
 * while measure and clear need at least one line.
 */
package app.measure.area

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment
import com.bravotra.mesurecore.view.PolygonView

class AreaMeasureListener(val fragment: AutoMeasureAreaFragment) : PolygonView.PolygonListener {
    override fun onCountsChanged(pointCounts: Int, lineCounts: Int) {
        val binding = fragment.binding
        binding.btnUndo.isEnabled = pointCounts > 0
        binding.btnMeasure.isEnabled = lineCounts > 0
        binding.btnClear.isEnabled = lineCounts > 0

        // Before the view is ready, unit and height are skipped; they are applied again on every
        // later count change.
        if (binding.polygonView.isReady) {
            binding.polygonView.setUnit(fragment.mUnit)
            binding.polygonView.setMeasuredHeight(fragment.mHeight)
        }
    }

    override fun onStateChanged(state: Int) {
    }
}
