package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds one AppCompatTextView, stored in currentVoicePlayView2 and fixed at
 * construction.
 */
public abstract class TitleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView currentVoicePlayView2;

    public TitleTextBinding2(Object localization, View root, int radius, AppCompatTextView textView2) {
        super(localization, root, radius);
        this.currentVoicePlayView2 = textView2;
    }
}
