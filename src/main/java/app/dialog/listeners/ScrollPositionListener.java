/*
 * Keeps the language dialog's isAtTop flag in step with its list: on every scroll change it
 * recomputes the flag from the layout manager, ignoring the scroll offsets passed in.
 */
package app.dialog.listeners;

import android.view.View;

import com.hd.trans.framework.dialog.SelectLanguageDialog;

/**
 * 滚动位置监听器
 * 监听列表滚动位置，更新isAtTop状态
 */
public final class ScrollPositionListener implements View.OnScrollChangeListener {

    public final SelectLanguageDialog selectDialog;

    public ScrollPositionListener(SelectLanguageDialog selectDialog) {
        this.selectDialog = selectDialog;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        SelectLanguageDialog selectDialog = this.selectDialog;
        // True only when the item at position 0 is completely visible; a partly hidden first item,
        // or any other result such as -1 for no visible item, gives false.
        selectDialog.isAtTop = selectDialog.layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }
}
