/*
 * Finds a voice dialog's icons, texts, layouts and player view by id and passes them to the base
 * binding in slot order. setClick keeps the listener in mClick and sets it on nine of those views
 * through the fields the constructor filled. There are no variables, so the binding passes are
 * empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.layout.BgLinearLayout;

/** The Impl of dialog_voice: maps its views; setClick hands every tappable view the listener. */
public class VoicePlayBindingImpl extends VoicePlayBinding {
    /**
     * The 14 ids fill slots 1 to 14, giving a length of 15. The casts in the private constructor
     * read the same slots, so the id table and the casts must change together.
     */
    private static final int[] IDS = {0, R.id.back_icon, R.id.mic_icon, R.id.speaker_icon, R.id.duration_view,
            R.id.title_view, R.id.image_view1, R.id.play_icon, R.id.image_view2, R.id.bg_layout, R.id.wave_layout,
            R.id.control_layout, R.id.end_time_view, R.id.label_view, R.id.voice_player};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public VoicePlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private VoicePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (ImageView) v[1], (ImageView) v[2], (ImageView) v[3], (TextView) v[4],
                (TextView) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (BgLinearLayout) v[9],
                (LinearLayout) v[10], (LinearLayout) v[11], (TextView) v[12], (TextView) v[13], (VoicePlayView) v[14]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // The views under image_view1, image_view2, bg_layout, end_time_view and label_view are
        // left out and get no listener. Calling again replaces the listener on the nine views
        // listed.
        for (View view : new View[]{backIcon, micIcon, speakerIcon, durationView, titleView, playIcon, waveLayout,
                controlLayout, voicePlayer}) {
            view.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
