/*
 * Maps eleven views of the translation result layout through an id table and sends one shared
 * listener to nine of them. That listener must therefore tell views apart by id or identity.
 * setClick has to be called after construction, and with no variables the binding hooks do
 * nothing.
 */
package app.module.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/** The Impl of activity_translate_result_textfile: maps its views by id. */
public class TextFileTranslateResultBindingImpl extends TextFileTranslateResultBinding {
    /**
     * The index is the slot number and entry 0 is skipped, so IDS.length (12) is what mapBindings
     * receives.
     */
    private static final int[] IDS = {0, R.id.back_view, R.id.share_view, R.id.source_switch_view,
            R.id.source_language_view, R.id.swap_view, R.id.target_switch_view, R.id.target_language_view,
            R.id.original_text_view, R.id.translated_text_view, R.id.copy_view, R.id.voice_view};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public TextFileTranslateResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private TextFileTranslateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (View) b[1], (View) b[2], (View) b[3], (TextView) b[4], (View) b[5],
                (View) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (View) b[10], (VoicePlayView) b[11]);
        // Clears the tag mapBindings read, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        // The two language labels are not in this list and get no listener. The listener is only
        // attached, not stored, and null detaches it from all nine.
        for (View view : new View[]{backView, shareView, sourceSwitchView, targetSwitchView, swapView,
                originalTextView, translatedTextView, copyView, voiceView}) {
            view.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
