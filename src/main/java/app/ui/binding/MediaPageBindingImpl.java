/*
 * Locates twenty-eight views under a root by id, passes them to MediaPageBinding, and lets callers
 * attach one click listener to fourteen of them. The ids are listed alphabetically, and each id's
 * position in that list is both its slot in the mapped array and the index its cast reads. Data
 * binding itself is stubbed out, so views are found once and the listener is the only thing set
 * through this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;
import com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.teldabex.tibetanlanguage.ui.view.NullMenuEditText;

/** The Impl of media_page: maps its views in the constructor's order; setClick wires the taps. */
public class MediaPageBindingImpl extends MediaPageBinding {
    /**
     * The leading 0 fills index 0, so audio_player is slot 1 and video_player slot 28, and
     * IDS.length, 29, is the array size. Inserting an id shifts every later slot, so the casts
     * below must shift with it.
     */
    private static final int[] IDS = {0, R.id.audio_player, R.id.layout01, R.id.layout02, R.id.layout03, R.id.layout04,
            R.id.layout_client, R.id.med_edit_null, R.id.med_edit_search, R.id.med_layout_null, R.id.med_page_image,
            R.id.med_page_image_add, R.id.med_search_image, R.id.med_search_layout, R.id.med_search_no_result,
            R.id.med_search_recycler, R.id.rl_control_buttons, R.id.rl_dialect_root, R.id.sound_switch_button,
            R.id.text_left01, R.id.text_left02, R.id.text_right01, R.id.text_right02, R.id.text_right03,
            R.id.text_right04, R.id.text_right05, R.id.text_right06, R.id.tv_nodo_available, R.id.video_player};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public MediaPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private MediaPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Neighbouring slots differ in cast type: text_left01 and text_left02 are ImageTextView,
        // text_right01 to text_right03 are AppCompatTextView, and text_right04 and text_right05
        // are ImageTextView again.
        super(bindingComponent, root, 0, (CustomAudioPlayer) v[1], (LinearLayout) v[2], (LinearLayout) v[3],
                (LinearLayout) v[4], (LinearLayout) v[5], (ConstraintLayout) v[6], (NullMenuEditText) v[7],
                (AppCompatEditText) v[8], (LinearLayout) v[9], (AppCompatImageView) v[10], (AppCompatImageView) v[11],
                (AppCompatImageView) v[12], (LinearLayout) v[13], (LinearLayout) v[14], (RecyclerView) v[15],
                (RelativeLayout) v[16], (RelativeLayout) v[17], (CustomToggleButton) v[18], (ImageTextView) v[19],
                (ImageTextView) v[20], (AppCompatTextView) v[21], (AppCompatTextView) v[22], (AppCompatTextView) v[23],
                (ImageTextView) v[24], (ImageTextView) v[25], (AppCompatTextView) v[26], (TextView) v[27],
                (CustomVideoPlayer) v[28]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        // The listener is also kept in click, so the binding holds the one that is currently
        // wired.
        click = clickListener;
        // Fourteen views share the listener, which must tell them apart by view. text_right01,
        // text_right06, sound_switch_button, the players, the edit fields, the list and the
        // layouts other than layout01 to layout04 are left without it.
        for (View view : new View[]{layout01, layout02, layout03, layout04, medPageImage, medPageImageAdd,
                medSearchImage, textLeft01, textLeft02, textRight02, textRight03, textRight04, textRight05,
                tvNodoAvailable}) {
            view.setOnClickListener(clickListener);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
