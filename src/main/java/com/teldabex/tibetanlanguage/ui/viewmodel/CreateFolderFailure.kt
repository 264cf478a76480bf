/*
 * Failure callback for folder creation: ignores the exception and reports false to the optional
 * block.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.garsalix.frame.exception.AppException

class CreateFolderFailure(
    private val block: Function1<Boolean, Unit>?
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        block?.invoke(false)
    }
}
