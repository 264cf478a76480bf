/*
 * Forwards each progress value to the dialog held by the host's progressDialog.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class InitViewProgressHandler(
    private val host: MultipleImageOcrFragment
) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        (host.progressDialog.value.updateProgress(progress))
    }
}
