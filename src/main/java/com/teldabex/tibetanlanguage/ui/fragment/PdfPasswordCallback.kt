/*
 * Turns password entry into a call that passes the chosen file's path and the typed password to
 * the fragment's processPdf.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile

/**
 * 输入密码后，用该密码处理所选文件
 */
class PdfPasswordCallback(
    private val fragment: RCSearchPDF2Fragment,
    private val image: LocalFile,
) : (String) -> Unit {

    override fun invoke(pwd: String) {
        fragment.processPdf(image.path, pwd)
    }
}
