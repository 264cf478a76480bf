/*
 * Failure listener for deleting a language pack: it shows a short toast with the
 * offline_delete_failed string, and it neither reads the exception nor changes any list state.
 */
package app.lib.core.ui.callback;

import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hmf.tasks.OnFailureListener;

/** Deleting a language pack failed: says so. */
public class DeleteModelFailureListener implements OnFailureListener {
    private final OfflineHomeActivity activity;

    public DeleteModelFailureListener(OfflineHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, R.string.offline_delete_failed, Toast.LENGTH_SHORT).show();
    }
}
