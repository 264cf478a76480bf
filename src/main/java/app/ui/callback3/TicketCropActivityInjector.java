/*
 * Member-injection entry point for an RCTicketCropActivity.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCTicketCropActivity;

public interface TicketCropActivityInjector {
    void inject(RCTicketCropActivity activity);
}
