/*
 * Keeps the chosen pay way in LiveData; callers write through setPayWay and observers read the
 * read-only payWayLiveData view of the same holder.
 */
package app.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.garsalix.frame.base.BaseViewModel

/**
 * ViewModel holding the selected pay way.
 */
class PayWayViewModel : BaseViewModel() {

    val payWayData = MutableLiveData<RCPayWay>()
    val payWayLiveData: LiveData<RCPayWay> = payWayData

    fun setPayWay(payWay: RCPayWay) {
        // LiveData setValue must be called on the main thread.
        payWayData.value = payWay
    }
}
