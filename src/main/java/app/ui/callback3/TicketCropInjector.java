/*
 * Declares the single injection method for a TicketCropFragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment;

public interface TicketCropInjector {
    void injectTicketCrop(TicketCropFragment fragment);
}
