/*
 * Runnable that shows the soft keyboard for the nameEdit field of a RenameNewBinding, the same
 * field RenameConfirmListener later reads and hides the keyboard from.
 */
package app.ui.dialog;

import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.RenameNewBinding;

import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog;

/**
 * 为重命名输入框弹出软键盘
 */
public final class RenameRunnable implements Runnable {
    public final RenameNewBinding holder;

    public RenameRunnable(RenameNewBinding renameNewBinding) {
        this.holder = renameNewBinding;
    }

    @Override
    public final void run() {
        AppContextHolder.showKeyboard(this.holder.nameEdit);
    }
}
