package app.ui.view.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the pop_correcting layout: the text of the corrected-count tip. */
public abstract class FooterLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView currentVoicePlayView2;

    public FooterLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView currentVoicePlayView2) {
        super(bindingComponent, root, localFieldCount);
        this.currentVoicePlayView2 = currentVoicePlayView2;
    }
}
