/*
 * Reacts to a page-direction change: when the record's direction differs from the one held in
 * temp, it rescales sign coordinates, refreshes the adapter and stores the record.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig
import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection
import kotlin.jvm.internal.Ref

class AdjustDirectionCallback(
    private val temp: Ref.ObjectRef<RCPdfDirection>, private val fragment: RCPdfImagePreViewFragment
) : Function1<RCPdfConfig, Unit> {
    override fun invoke(pdfConfig: RCPdfConfig) {
        // Nothing runs when the direction is unchanged; a direction other than Horizontal or
        // Vertical skips the rescale but still refreshes and saves.
        if (temp.element != fragment.record.pdfConfig.direction) {

            // Rescale the sign coordinates for the new page direction
            if (fragment.record.pdfConfig.direction == RCPdfDirection.Horizontal) {
                // Only indices 0, 4 and 5 of each sign's array are scaled, e.g. 200 becomes 100
                // here, and the Vertical branch turns it back into 200.
                fragment.record.ocrResult.forEach {
                    it.signs.forEach { sign ->
                        sign.floatArray?.set(0, sign.floatArray!![0] * 0.5f)
                        sign.floatArray?.set(4, sign.floatArray!![4] * 0.5f)
                        sign.floatArray?.set(5, sign.floatArray!![5] * 0.5f)
                    }
                }
            } else if (fragment.record.pdfConfig.direction == RCPdfDirection.Vertical) {
                fragment.record.ocrResult.forEach {
                    it.signs.forEach { sign ->
                        sign.floatArray?.set(0, sign.floatArray!![0] * 2f)
                        sign.floatArray?.set(4, sign.floatArray!![4] * 2f)
                        sign.floatArray?.set(5, sign.floatArray!![5] * 2f)
                    }

                }
            }

            fragment.pdfImageAdapter.refreshData(
                fragment.record.pdfConfig,
                fragment.record.ocrResult
            )
            // Persists the scaled ocrResult before the config refresh and record update that
            // follow.
            fragment.recordViewModel.saveRecord(fragment.record, fragment.record.ocrResult, null)
            fragment.pdfImageAdapter.setConfigAndRefresh(fragment.record.pdfConfig)
            fragment.recordViewModel.updateRecord(fragment.record)
        }
    }
}
