package com.teldabex.tibetanlanguage.model.bean

/** A file made for sharing and the way it is to be shared. */
data class RCShareBean(val type: RCShareType, val path: String) {
    companion object {
        val SHARE_WECHAT = RCShareType.WECHAT
        val SHARE_QQ = RCShareType.QQ
        val SHARE_MORE = RCShareType.SYSTEM

        /** The Word export: handed to the share sheet as soon as it is made. */
        val AUTO_SHARE_MORE = RCShareType.WORD

        /** The original image: saved, nothing to share. */
        val SHARE_LOCAL = RCShareType.PIC
    }
}
