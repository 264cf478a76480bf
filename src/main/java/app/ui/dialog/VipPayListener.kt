/*
 * Callbacks for choosing a payment way with a VIP package, and for closing.
 */
package app.ui.dialog

import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCPayWay

interface VipPayListener {
    fun onPackageSelected(payWay: RCPayWay, vipPackage: VipPackage)
    fun close()
}
