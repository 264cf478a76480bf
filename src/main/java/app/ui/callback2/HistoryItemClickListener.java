/*
 * Handles taps on the text-history list: when the adapter is in edit mode a tap toggles that row's
 * checkbox, otherwise the screen closes and hands the tapped position back to its caller. The
 * adapter and activity are captured once at construction and read on every click.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.CheckBox;

import app.translate.ui.TranslateRecordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class HistoryItemClickListener implements OnItemClickListener {
    public final TranslateRecordAdapter holder;
    public final TextHisActivity activity;

    public HistoryItemClickListener(TranslateRecordAdapter selectionState, TextHisActivity textHisActivity) {
        this.holder = selectionState;
        this.activity = textHisActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TranslateRecordAdapter holder = this.holder;
        TextHisActivity activity = this.activity;
        // Each check fails with an exception naming the value when it is null, before any checkbox
        // or result state is touched.
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // In edit mode a click toggles the item's checkbox; otherwise the clicked index is returned.
        if (holder.isEditable) {
            ((CheckBox) view.findViewById(R.id.checkbox)).performClick();
        } else {
            // Reuses the activity's own result intent instead of a new one, so the index is added
            // alongside anything that intent already holds under the key History_index.
            activity.resultIntent.putExtra("History_index", position);
            // The caller receives 10101 as the result code together with that intent; finish()
            // then closes the screen so the result is delivered.
            activity.setResult(10101, activity.resultIntent);
            activity.finish();
        }
    }
}
