/*
 * Handles a long press on an item in TextTranslateFragment's list by showing the fragment's
 * MenuPopup at the pressed view. It passes along the item position and a RecordItemClickListener
 * that carries the adapter and the fragment.
 */
package app.ui.callback3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.ui.dialog.MenuPopup;
import kotlin.jvm.internal.Intrinsics;

public final class RecordItemLongClickListener implements OnItemLongClickListener {
    public final TextTranslateFragment fragment;

    public RecordItemLongClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        TextTranslateFragment textTranslateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(textTranslateFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        MenuPopup menuPopup = textTranslateFragment.languageFromView;
        // When the fragment's popup field is null, the long press shows nothing.
        if (menuPopup != null) {
            menuPopup.showPopup(view, position, new RecordItemClickListener(adapter, textTranslateFragment));
        }
        // Returning false leaves the long-press event unconsumed.
        return false;
    }
}
