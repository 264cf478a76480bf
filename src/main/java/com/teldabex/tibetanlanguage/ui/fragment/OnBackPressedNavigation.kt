/*
 * On back press, this routes to the "/app/home" path from the host's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class OnBackPressedNavigation(
    private val host: MultipleImageOcrFragment
) : Function0<Unit> {
    override fun invoke() {
        Router.build("/app/home").navigation(host.getBetterActivity())
    }
}
