/*
 * A long-click listener for the history list. When the activity's adapter is not in edit mode, it
 * calls showLoadingState on the activity and stores the pressed position in the adapter's
 * pendingPosition field. The long click is always reported as not consumed.
 */
package app.ui.callback2;

import android.view.View;

import app.translate.ui.FileRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import kotlin.jvm.internal.Intrinsics;

/** On a long click outside edit mode, enters edit mode and remembers the pressed position. */
public final class HistoryLongClickListener implements OnItemLongClickListener {
    public final PictureTransHistoryActivity activity;

    public HistoryLongClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        Intrinsics.checkNotNullParameter(view, "view");
        FileRecordAdapter recordAdapter = activity.adapter;
        // The adapter is a late-initialised property, so a long click that arrives before it is
        // set throws instead of returning.
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // When the adapter is already in edit mode, the long click changes nothing.
        if (!recordAdapter.editMode) {
            activity.showLoadingState();
            // The adapter is read and checked again after showLoadingState, so the position is
            // stored on whichever adapter the activity holds at that moment.
            FileRecordAdapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            currentAdapter.pendingPosition = position;
        }
        // A false result tells the caller the long click was not consumed.
        return false;
    }
}
