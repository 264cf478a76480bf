/*
 * Success listener for deleting a language pack: it removes the pack's code from the static
 * downloadingCodes collection and then redraws the activity's language list.
 */
package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hmf.tasks.OnSuccessListener;

/** A language pack was deleted: its row offers the download again. */
public class DeleteModelSuccessListener implements OnSuccessListener<Void> {
    private final OfflineHomeActivity activity;
    private final String languageCode;

    public DeleteModelSuccessListener(OfflineHomeActivity activity, String languageCode) {
        this.activity = activity;
        this.languageCode = languageCode;
    }

    @Override
    public void onSuccess(Void result) {
        // The collection is static, so it is shared by every OfflineHomeActivity instance;
        // removing a code that is not present leaves it unchanged.
        OfflineHomeActivity.downloadingCodes.remove(languageCode);
        activity.languageAdapter.notifyDataSetChanged();
    }
}
