/*
 * Long-press listener for a WebTranslateFragment's adapter items; it only checks its fragment,
 * adapter and view for null.
 */
package app.ui.callback3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements OnItemLongClickListener {
    public final WebTranslateFragment owner;

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Always returns false, whatever the position, so the long press is not handled here.
        return false;
    }

    public ItemLongClickListener(WebTranslateFragment webTranslateFragment) {
        this.owner = webTranslateFragment;
    }
}
