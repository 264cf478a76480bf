/*
 * Click listener that dismisses the held file sort dialog fragment, whichever view was clicked.
 */
package app.files.listeners;

import android.view.View;

import com.hd.trans.files.FileSortDialogFragment;

/**
 * 关闭点击监听器
 * 用于关闭排序对话框
 */
public final class DismissClickListener implements View.OnClickListener {

    public final FileSortDialogFragment fragment;

    public DismissClickListener(FileSortDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
