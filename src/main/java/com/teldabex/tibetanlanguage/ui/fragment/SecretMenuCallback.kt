package com.teldabex.tibetanlanguage.ui.fragment

class SecretMenuCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(havePwd: Boolean) {
        fragment.menuList.value.indexOf(PdfMenu.PdfSecret)
            .let { waterIndex ->
                if (waterIndex != -1) {
                    fragment.menuAdapter.getItem(waterIndex)?.select = havePwd
                    fragment.menuAdapter.notifyItemChanged(waterIndex)
                }
            }
    }
}
