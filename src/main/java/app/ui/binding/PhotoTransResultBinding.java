/*
 * Holds the eight views of the photo translation result page, set once in the constructor, and
 * declares setClick so the subclass can route taps from the page's controls to one listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/**
 * Views of the photo translation result page: translatedText holds the recognised text that is
 * translated, sourceText the translation that is read aloud.
 */
public abstract class PhotoTransResultBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView title;
    public final TextView fromLanguage;
    public final ImageView swapIcon;
    public final TextView toLanguage;
    public final TextView translatedText;
    public final TextView sourceText;
    public final VoicePlayView voicePlay;

    /**
     * Takes the views in the same order as the Impl's id table, slots 1 to 8; swapping two
     * arguments of the same type would still compile and bind the wrong view to a field.
     */
    public PhotoTransResultBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon,
            TextView title, TextView fromLanguage, ImageView swapIcon, TextView toLanguage, TextView translatedText,
            TextView sourceText, VoicePlayView voicePlay) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.title = title;
        this.fromLanguage = fromLanguage;
        this.swapIcon = swapIcon;
        this.toLanguage = toLanguage;
        this.translatedText = translatedText;
        this.sourceText = sourceText;
        this.voicePlay = voicePlay;
    }

    /**
     * Implementations decide which of the views receive the listener.
     */
    public abstract void setClick(View.OnClickListener click);
}
