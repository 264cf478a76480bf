/*
 * Long-press handler for items in the text translation list that performs no action. It checks
 * that the activity, adapter and view are non-null and then reports the press as not consumed.
 */
package app.ui.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemLongClickListener implements OnItemLongClickListener {
    public final TextTranslateActivity activity;

    public TextItemLongClickListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning false tells the adapter library that the long press was not handled, so normal
        // touch handling goes on.
        return false;
    }
}
