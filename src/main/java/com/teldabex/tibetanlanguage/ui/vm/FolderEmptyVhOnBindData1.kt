/*
 * Click action for FolderEmptyVh that runs the owner's listener when one is set.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.FolderEmptyVh

class FolderEmptyVhOnBindData1(private val owner: FolderEmptyVh) : () -> Unit {
    override fun invoke() {
        owner.listener?.invoke()
    }
}
