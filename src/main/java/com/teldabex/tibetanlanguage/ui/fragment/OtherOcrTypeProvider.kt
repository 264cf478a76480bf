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
     * Any function not listed falls back to OCR_CAI_PIN, the same type as PHOTO_PIC. A new
     * function without its own branch is therefore silently mapped there.
     */
    override fun invoke(): RCOcrType = when (funcBean) {
        RCFuncBean.PHOTO_PIC -> RCOcrType.OCR_CAI_PIN
        RCFuncBean.PHOTO_LABEL -> RCOcrType.OCR_DIBIAO
        RCFuncBean.PHOTO_PUBLICAITON -> RCOcrType.OCR_NET_IMAGE_TEXT
        RCFuncBean.PHOTO_BUSINESS_CARD -> RCOcrType.OCR_SHANG_BIAO
        RCFuncBean.MORE_DOC_CROP -> RCOcrType.OCR_HCP
        RCFuncBean.MORE_MULTIPAGE_CROP -> RCOcrType.OCR_CZCP
        RCFuncBean.MORE_DEF_REC -> RCOcrType.OCR_DEFP
        RCFuncBean.MORE_INV_SLIPS -> RCOcrType.OCR_ZZS
        RCFuncBean.MORE_TRAIN_TICKET -> RCOcrType.OCR_CX
        RCFuncBean.MORE_BUS_TICKET -> RCOcrType.OCR_CP
        RCFuncBean.MORE_TAXI_TICKET -> RCOcrType.OCR_DCP
        RCFuncBean.WX_MINI_VIN -> RCOcrType.OCR_VIN
        RCFuncBean.MORE_CUSTOM_FP -> RCOcrType.OCR_CST_FP
        else -> RCOcrType.OCR_CAI_PIN
    }
}
