/*
 * Declares a callback that receives an RcTicket3000Fragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RcTicket3000Fragment;

public interface RcTicketFragmentCallback {
    void onTicketFragment(RcTicket3000Fragment fragment);
}
