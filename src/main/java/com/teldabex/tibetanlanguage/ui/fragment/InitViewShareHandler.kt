/*
 * Dispatches a share request on the ordinal of its type. Ordinals 0 and 1 share the file path to
 * WeChat and QQ. Ordinals 2, 4, 5 and 8 open the file at that path. Ordinal 6 navigates to the PDF
 * preview screen. Any other ordinal reaches the empty else branch and does nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.common.util.util.CommonUtils
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.model.bean.RCShareBean

internal class InitViewShareHandler(private val fragment: RCTranslationResultFragment) : (RCShareBean) -> Unit {
    override fun invoke(p1: RCShareBean) {
        val shareBean = p1
        // Branches follow the declaration order of the share type
        when (shareBean.type.ordinal) {
            // Matching is by position, so reordering or inserting enum constants silently moves
            // types onto different branches.
            0 -> {
                AppContextHolder.shareToWechat(fragment.betterActivity, shareBean.path)
            }
            1 -> {
                AppContextHolder.shareToQQ(fragment.betterActivity, shareBean.path)
            }
            2 -> {
                AppContextHolder.openFile(fragment.betterActivity, shareBean.path)
            }
            // Ordinal 3 has no branch and falls to else.
            4 -> {
                AppContextHolder.openFile(fragment.betterActivity, shareBean.path)
            }
            5 -> {
                AppContextHolder.openFile(fragment.betterActivity, shareBean.path)
            }
            // The fragment's activity, bean and idList are read at the moment of the share, not
            // when the handler was built.
            6 -> {
                val activity = fragment.betterActivity
                val path = shareBean.path
                val recordBean = fragment.bean
                val list = fragment.idList
                // The route starts as /app/pdfPreview with the path under paramOne.
                // buildRouteWithList then takes the bean and the keys paramTwo and listIds with
                // the id list before navigating.
                CommonUtils.buildRouteWithList(
                    recordBean,
                    Router.build("/app/pdfPreview").withString("paramOne", path),
                    "paramTwo",
                    "listIds",
                    list
                ).navigation(activity)
            }
            8 -> {
                AppContextHolder.openFile(fragment.betterActivity, shareBean.path)
            }
            else -> {}
        }
    }
}
