/*
 * Rating listener that enables the submit text only for a nonzero rating and switches its
 * background drawable level between 1 (disabled) and 2 (enabled). It then reports the bar to the
 * analytics click tracker.
 */
package app.ui.dialog

import android.widget.RatingBar
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * The ref's element must be a TextView, or every cast below throws.
 */
class RatingChangeListener(val tvSubmit: Ref.ObjectRef<*>) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        if (rating == 0.0f) {
            (tvSubmit.element as TextView).setEnabled(false)
            (tvSubmit.element as TextView).background.level = 1
        } else {
            (tvSubmit.element as TextView).setEnabled(true)
            (tvSubmit.element as TextView).background.level = 2
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(bar)
    }
}
