/*
 * Implements a one-string callback that passes the held file's path and the received pwd to
 * FileGroupFragment.openFile.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.core.feature.ui.fragment.FileGroupFragment
import com.teldabex.tibetanlanguage.utils.LocalFileLoader

class FileGroupRecycleLambda(
    private val fragment: FileGroupFragment,
    private val image: LocalFileLoader.LocalFile
) : (String) -> Unit {

    override fun invoke(pwd: String) {
        fragment.openFile(image.path, pwd)
    }
}
