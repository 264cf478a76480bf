package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment;

import app.ui.dialog.CommonTitleTipDialog;

public final class OcrPreviewRefreshTask implements Runnable {

    public final OCRResultPreViewFragment fragment;

    public OcrPreviewRefreshTask(OCRResultPreViewFragment oCRResultPreViewFragment) {
        this.fragment = oCRResultPreViewFragment;
    }

    @Override
    public final void run() {
        // Shows the fragment's text correction dialog (a CommonTitleTipDialog) each time the
        // task runs.
        this.fragment.getMJcDialog().show();
    }
}
