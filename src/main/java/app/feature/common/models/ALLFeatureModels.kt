/*
 * Expands the clicked phrase's row, then reports the click to the analytics tracker.
 */
package app.feature.common.models

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment

/** The phrasebook's click listeners hand each click here. */
fun onPhraseClick(layers: PhraseTransFragment, key: String, position: Int, view: View) {
    layers.expandPhrase(position)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}
