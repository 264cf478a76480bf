/*
 * Completion handler for a rectification edit request. It holds the item view and the new value,
 * and copies the value into the view's right-hand text only when the request succeeds.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.repository.BaseRemoteRepository;
import com.hd.rectificationlib.view.RectificationCommItemView;

/** Shows the given value on the item view once the request succeeds. */
public class RectificationCallback implements BaseRemoteRepository.GeneralCallback {
    public final RectificationCommItemView itemView;
    public final String value;

    public RectificationCallback(RectificationEditDataActivity activity, RectificationCommItemView itemView, String value) {
        this.itemView = itemView;
        this.value = value;
    }

    @Override
    public void onSucceed() {
        itemView.setItem_right(value);
    }

    /**
     * A failure leaves the item view showing its previous value, and the error code is ignored.
     */
    @Override
    public void onFailure(int code) {
    }
}
