/*
 * Long-press handler for the history list of a TextHisActivity that moves the list into edit mode.
 */
package app.ui.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import app.translate.ui.TranslateRecordAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TextHisLongClickListener implements OnItemLongClickListener {
    public final TextHisActivity activity;

    public TextHisLongClickListener(TextHisActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Edit mode is read from the activity's favoritesAdapter; if that adapter is null,
        // editMode stays null and checkNotNull below throws a NullPointerException.
        TranslateRecordAdapter historyAdapter = activity.favoritesAdapter;
        Boolean editMode;
        if (historyAdapter == null) {
            editMode = null;
        } else {
            editMode = historyAdapter.isEditable;
        }
        Intrinsics.checkNotNull(editMode);
        // A long press outside edit mode switches to it and remembers the pressed item.
        if (!editMode) {
            activity.enteredEditMode();
            // The adapter is read again after enteredEditMode, and the pressed position is stored
            // only when it is present.
            TranslateRecordAdapter currentAdapter = activity.favoritesAdapter;
            if (currentAdapter != null) {
                currentAdapter.selectIndex = position;
            }
        }
        // Returning false reports the long press as not consumed, in both the edit-mode and
        // non-edit-mode cases.
        return false;
    }
}
