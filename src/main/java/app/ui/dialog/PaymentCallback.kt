/*
 * Declares callbacks for a chosen payment way with its VIP package, and for closing.
 */
package app.ui.dialog

import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCPayWay

interface PaymentCallback {
    fun onPaySelected(py: RCPayWay, vipPackage: VipPackage)
    fun close()
}
