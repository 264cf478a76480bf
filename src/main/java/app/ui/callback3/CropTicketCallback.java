package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment;

/**
 * Single-method hook that receives an TicketCropFragment instance.
 */
public interface CropTicketCallback {
    void onCropTicket(TicketCropFragment cropTicketFragment);
}
