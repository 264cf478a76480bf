package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

/**
 * 其他 OCR 功能到 OCR 类型的映射。
 */
internal class OtherOcrTypeProvider(
    private val funcBean: RCFuncBean,
) : () -> RCOcrType {

    /**
     * Any function not listed falls back to OCR_CAI_PIN, the type of RCFuncBean.OCR_CAI_PIN. A new
     * function without its own branch is therefore silently mapped there.
     */
    override fun invoke(): RCOcrType = when (funcBean) {
        RCFuncBean.OCR_CAI_PIN -> RCOcrType.OCR_CAI_PIN
        RCFuncBean.OCR_DIBIAO -> RCOcrType.OCR_DIBIAO
        RCFuncBean.OCR_NET_IMAGE_TEXT -> RCOcrType.OCR_NET_IMAGE_TEXT
        RCFuncBean.OCR_SHANG_BIAO -> RCOcrType.OCR_SHANG_BIAO
        RCFuncBean.OCR_HCP -> RCOcrType.OCR_HCP
        RCFuncBean.OCR_CZCP -> RCOcrType.OCR_CZCP
        RCFuncBean.OCR_DEFP -> RCOcrType.OCR_DEFP
        RCFuncBean.OCR_ZZS -> RCOcrType.OCR_ZZS
        RCFuncBean.OCR_CX -> RCOcrType.OCR_CX
        RCFuncBean.OCR_CP -> RCOcrType.OCR_CP
        RCFuncBean.OCR_DCP -> RCOcrType.OCR_DCP
        RCFuncBean.OCR_VIN -> RCOcrType.OCR_VIN
        RCFuncBean.OCR_CUSTOM_FP -> RCOcrType.OCR_CST_FP
        else -> RCOcrType.OCR_CAI_PIN
    }
}
