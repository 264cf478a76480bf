/*
 * Handles taps on translation history rows. Outside edit mode, it returns the tapped row's
 * position to the calling screen and closes the history screen. In edit mode, it toggles that
 * row's checkbox instead.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import app.translate.ui.TranslateRecordAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemClickListener2 implements OnItemClickListener {

    public final TranslateRecordAdapter historyAdapter;
    public final TextHisActivity activity;

    public HistoryItemClickListener2(TranslateRecordAdapter historyAdapter, TextHisActivity textHisActivity) {
        this.historyAdapter = historyAdapter;
        this.activity = textHisActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TranslateRecordAdapter historyAdapter = this.historyAdapter;
        TextHisActivity textHisActivity = this.activity;
        Intrinsics.checkNotNullParameter(historyAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(textHisActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter's isEditable flag is read on every tap, so switching modes needs no new
        // listener.
        if (!historyAdapter.isEditable) {
            // The caller receives the adapter position under "History_index" with result code
            // 10101. setResult comes before finish so that the result goes back with the closing
            // activity.
            textHisActivity.resultIntent.putExtra("History_index", position);
            textHisActivity.setResult(10101, textHisActivity.resultIntent);
            textHisActivity.finish();
            return;
        }
        ((CheckBox) view.findViewById(R.id.checkbox)).performClick();
    }
}
