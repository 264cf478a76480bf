/*
 * Holds observable live data for an AR state and an integer step, with no other logic.
 */
package app.measure.area

import androidx.lifecycle.MutableLiveData
import com.teldabex.tibetanlanguage.ui.fragment.area.ArState
import com.garsalix.frame.base.BaseViewModel

class MeasureViewModel : BaseViewModel() {
    val arState = MutableLiveData<ArState>()
    val stepLive = MutableLiveData<Int>()
}
