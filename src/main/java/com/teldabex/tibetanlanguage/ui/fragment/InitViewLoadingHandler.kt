/*
 * Shows the host fragment's second progress indicator while loading and dismisses it otherwise.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class InitViewLoadingHandler(
    private val host: MultipleImageOcrFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) host.showProgress2() else host.dismissProgress2()
    }
}
