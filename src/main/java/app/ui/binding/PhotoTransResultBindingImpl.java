/*
 * Looks up the result page's views through an ordered id table and hands them to the base class,
 * then attaches one click listener to the tappable views on request; nothing is bound from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/** The Impl of fragment_photo_trans_result; setClick hands the tappable views the listener. */
public class PhotoTransResultBindingImpl extends PhotoTransResultBinding {
    /**
     * Position in this table is the slot number; entry 0 is a filler, so the eight ids land in
     * slots 1 to 8, matching the casts in the private constructor.
     */
    private static final int[] IDS = {0, R.id.back_icon, R.id.title, R.id.from_language, R.id.swap_icon,
            R.id.to_language, R.id.translated_text, R.id.source_text, R.id.voice_play};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1 so the filler never enters the map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public PhotoTransResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length, 9, gives one slot per index, including the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private PhotoTransResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (ImageView) v[1], (TextView) v[2], (TextView) v[3], (ImageView) v[4],
                (TextView) v[5], (TextView) v[6], (TextView) v[7], (VoicePlayView) v[8]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // Title and the two text views get no listener; passing null clears the listener from the
        // five listed views.
        for (View view : new View[]{backIcon, fromLanguage, swapIcon, toLanguage, voicePlay}) {
            view.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
