package com.teldabex.tibetanlanguage.ui.fragment

import app.core.feature.ui.fragment.FileGroup2Fragment
import com.teldabex.tibetanlanguage.utils.LocalFileLoader

/**
 * Opens this file's path in the fragment with the password given to invoke.
 */
class FileGroup2RecycleLambda(
    private val fragment: FileGroup2Fragment,
    private val image: LocalFileLoader.LocalFile
) : (String) -> Unit {

    override fun invoke(pwd: String) {
        fragment.openFile(image.path, pwd)
    }
}
