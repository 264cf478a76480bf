/*
 * Long-press listener for list items on the web translation screen; it checks its arguments and
 * reports the press as not handled.
 */
package app.ui.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebItemLongClickListener implements OnItemLongClickListener {
    
    public final WebTransActivity activity;
    
    public WebItemLongClickListener(final WebTransActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onItemLongClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Each check throws if the activity, adapter or view is null; position is not checked.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        
        // Returning false leaves the long press unconsumed, so no action is taken here.
        return false;
    }
}
