/*
 * Abstract binding of the text-file translation result screen. It holds eleven views as final
 * fields, set once by the constructor in the slot order the Impl reads. setClick routes their taps
 * to one listener.
 */
package app.module.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/** Binding of activity_translate_result_textfile (TextFileTranslateResultActivity). */
public abstract class TextFileTranslateResultBinding extends ViewDataBinding {
    public final View backView;
    public final View shareView;
    public final View sourceSwitchView;
    public final TextView sourceLanguageView;
    public final View swapView;
    public final View targetSwitchView;
    public final TextView targetLanguageView;
    public final TextView originalTextView;
    public final TextView translatedTextView;
    public final View copyView;
    public final VoicePlayView voiceView;

    /**
     * The arguments map to slots 1 to 11 of TextFileTranslateResultBindingImpl's IDS, so the order
     * here and there must stay the same.
     */
    public TextFileTranslateResultBinding(Object bindingComponent, View root, int localFieldCount, View backView,
            View shareView, View sourceSwitchView, TextView sourceLanguageView, View swapView, View targetSwitchView,
            TextView targetLanguageView, TextView originalTextView, TextView translatedTextView, View copyView,
            VoicePlayView voiceView) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.shareView = shareView;
        this.sourceSwitchView = sourceSwitchView;
        this.sourceLanguageView = sourceLanguageView;
        this.swapView = swapView;
        this.targetSwitchView = targetSwitchView;
        this.targetLanguageView = targetLanguageView;
        this.originalTextView = originalTextView;
        this.translatedTextView = translatedTextView;
        this.copyView = copyView;
        this.voiceView = voiceView;
    }

    /**
     * Implementations attach the listener to the tappable views. This class has no field or getter
     * for it, so the listener is not kept here.
     */
    public abstract void setClick(View.OnClickListener click);
}
