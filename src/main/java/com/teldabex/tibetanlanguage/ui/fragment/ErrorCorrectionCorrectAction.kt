package com.teldabex.tibetanlanguage.ui.fragment

import app.settings.AppPreferences
import common.app.base.track.TrackingUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.router.RouterUtils

/**
 * 点击「立即修正」按钮后执行的操作类。
 *
 * 该操作负责：
 * 1. 通过 [TrackingUtils] 记录“立即修正”按钮的点击事件；
 * 2. 判断当前用户是否为 VIP 用户：
 *    - 若为 VIP：调用 ViewModel 的 correctOcrResult 对当前识别结果执行纠错；
 *    - 若为非 VIP：通过 [RouterUtils.openVipCashier] 跳转到 VIP 收银台页面，
 *      引导用户开通会员后再使用纠错能力。
 *
 * @property fragment 识别结果预览页 [OCRResultPreViewFragment] 实例，用于获取 ViewModel
 *   以及跳转所需的 Activity。
 * @property bean 当前页面正在展示的识别结果实体 [RCOcrResultBean]，用于执行纠错逻辑。
 */
class ErrorCorrectionCorrectAction(
    private val fragment: OCRResultPreViewFragment,
    private val bean: RCOcrResultBean
) : () -> Unit {

    /**
     * 执行“立即修正”操作。
     */
    override fun invoke() {

        // The tap is tracked before the VIP check, so clicks from both paying and non-paying users
        // are counted.
        TrackingUtils.clickTrack("识别结果页", resName = "立即修正", category = "纠错")
        // VIP status is read on every tap rather than stored in the action, so a user who has just
        // subscribed gets correction on the next tap.
        if (AppPreferences.user.isVip) {

            // VIP：直接执行纠错
            fragment.errorCorrectionViewModel.correctOcrResult(bean)
        } else {

            // 非 VIP：跳转到会员收银台
            RouterUtils.openVipCashier(
                fragment.getHostActivity(),
                "识别结果页"
            )
        }
    }
}
