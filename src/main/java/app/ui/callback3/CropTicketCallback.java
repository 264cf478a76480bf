package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCCropTicketFragment;

/**
 * Single-method hook that receives an RCCropTicketFragment instance.
 */
public interface CropTicketCallback {
    void onCropTicket(RCCropTicketFragment cropTicketFragment);
}
