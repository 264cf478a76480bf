/*
 * Asks for confirmation before clearing the AI chat. The confirm dialog is built once and cached
 * on the activity, so later clicks reuse the same instance. Its right button goes to
 * AiChatClearConfirmListener, which empties the list and deletes the stored chat, and its left
 * button goes to AiChatDismissListener.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class AiChatClearClickListener implements View.OnClickListener {
    public final AiChatActivity activity;

    public AiChatClearClickListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AiChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is built lazily, only while the activity has none cached; later clicks skip
        // this and show the cached one.
        if (activity.confirmDialog == null) {
            activity.confirmDialog = ConfirmDialog.builder().setContent(activity.getResources().getString(R.string.confirm_tip)).rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new AiChatClearConfirmListener(activity)).setLeftListenner(new AiChatDismissListener(activity)).build();
        }

        ConfirmDialog confirmDialog = activity.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.show(activity.getSupportFragmentManager(), "AiChatActivity");
        }

        // The click is reported for tracking on every click, after the dialog has been shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
