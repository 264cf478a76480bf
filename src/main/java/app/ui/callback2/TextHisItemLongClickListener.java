/*
 * Handles long presses on rows of the text translation history list. Outside edit mode, a long
 * press turns edit mode on through the activity. It also records the pressed position as the
 * selected index of the activity's all-history adapter. In edit mode, a long press changes
 * nothing.
 */
package app.ui.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import app.translate.ui.TranslateRecordAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TextHisItemLongClickListener implements OnItemLongClickListener {
    public final TranslateRecordAdapter historyAdapter;
    public final TextHisActivity activity;

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        TranslateRecordAdapter historyAdapter = this.historyAdapter;
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(historyAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // A long click outside edit mode switches to edit mode and remembers the pressed item
        if (!historyAdapter.isEditable) {
            activity.enteredEditMode();
            TranslateRecordAdapter allHistoryAdapter = activity.allHistoryAdapter;
            // If the all-history adapter is not set, edit mode is still entered but no index is
            // recorded.
            if (allHistoryAdapter != null) {
                allHistoryAdapter.selectIndex = position;
            }
        }

        // Returning false leaves the long press unconsumed, so the view may also deliver a normal
        // click.
        return false;
    }

    /**
     * The historyAdapter whose edit state is checked may be a different object from the activity's
     * allHistoryAdapter, which receives the index.
     */
    public TextHisItemLongClickListener(TranslateRecordAdapter historyAdapter, TextHisActivity activity) {
        this.historyAdapter = historyAdapter;
        this.activity = activity;
    }
}
