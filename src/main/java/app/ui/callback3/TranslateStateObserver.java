package app.ui.callback3;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.translate.ui.databinding.WebTranslateBinding;
import app.ocr.util.OcrUtilsKt;

public final class TranslateStateObserver implements Observer {
    public final WebTranslateFragment owner;

    public TranslateStateObserver(WebTranslateFragment webTranslateFragment) {
        this.owner = webTranslateFragment;
    }

    // State 0: idle, 1: translating, 2: translated
    @Override
    public final void onChanged(Object obj) {
        WebTranslateFragment owner = this.owner;
        // Unboxing means a null value throws here. Any value other than 0, 1 or 2 changes no
        // controls.
        int state = (Integer) obj;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    WebTranslateBinding binding = (WebTranslateBinding) owner.mDataBinding;
                    binding.translateButton.setEnabled(true);
                    binding.urlInput.setEnabled(true);
                    binding.clearButton.setEnabled(true);
                    RelativeLayout lyTranslated = binding.lyTranslated;
                    OcrUtilsKt.setVisible(lyTranslated, true);
                    RelativeLayout historyLayout = binding.historyLayout;
                    OcrUtilsKt.setVisible(historyLayout, false);
                }
            } else {
                // While translating, inputs stay disabled until state 0 or 2 arrives. Panel
                // visibility is left as it was.
                WebTranslateBinding binding = (WebTranslateBinding) owner.mDataBinding;
                binding.translateButton.setEnabled(false);
                binding.clearButton.setEnabled(false);
                binding.urlInput.setEnabled(false);
            }
        } else {
            WebTranslateBinding binding = (WebTranslateBinding) owner.mDataBinding;
            binding.translateButton.setEnabled(true);
            binding.clearButton.setEnabled(true);
            binding.urlInput.setEnabled(true);
            RelativeLayout lyTranslated = binding.lyTranslated;
            OcrUtilsKt.setVisible(lyTranslated, false);
            owner.setEditable(true);
            // History is shown only when it has loaded and showing is allowed.
            if (owner.historyList != null && owner.showHistory) {
                RelativeLayout historyLayout = ((WebTranslateBinding) owner.mDataBinding).historyLayout;
                OcrUtilsKt.setVisible(historyLayout, true);
            }
            owner.loadHistory();
        }
        // This runs for every state, so history stays hidden whenever there is none or showing is
        // off.
        if (owner.historyList == null || !owner.showHistory) {
            RelativeLayout historyLayout = ((WebTranslateBinding) owner.mDataBinding).historyLayout;
            OcrUtilsKt.setVisible(historyLayout, false);
        }
    }
}
