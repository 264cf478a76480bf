/*
 * Implements a one-string callback that passes the held file's path and the received pwd to
 * PdfToolFragment.handleFile.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfToolFragment
import com.teldabex.tibetanlanguage.utils.LocalFileLoader

class FileGroup2RecycleLambda(
    private val fragment: PdfToolFragment,
    private val image: LocalFileLoader.LocalFile
) : (String) -> Unit {

    override fun invoke(pwd: String) {
        fragment.handleFile(image.path, pwd)
    }
}
