package com.teldabex.tibetanlanguage.ui.fragment

/**
 * Action: message triggered from recordViewModel; cancels OCR and shows the message as a toast.
 */
class ToastMessageAction(private val outer: MultipleImageOcrFragment) : Function1<String, Any> {
    override fun invoke(message: String): Any {
        // Any running OCR is cancelled first, whatever the message says.
        outer.recordViewModel.cancelOcr()
        outer.toast.show(message)
        return Unit
    }
}
