/*
 * Looks up 29 views through an ordered id table, casts each slot to its widget type for the base
 * class, and later gives one listener to eleven of them; nothing is bound from data, so every
 * binding hook is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_share: maps its views by id; setClick sends the taps of the share options to the listener. */
public class ProfileCardBindingImpl extends ProfileCardBinding {
    /**
     * Position in the table is the slot, 1 to 29 after the filler 0; the casts in the private
     * constructor read the same positions, so inserting an id here shifts every later view into
     * the wrong field or fails a cast unless both lists change together.
     */
    private static final int[] IDS = {0, R.id.avatar_image, R.id.badge_image, R.id.thumb_image, R.id.action_icon1, R.id.cover_image, R.id.action_icon2, R.id.icon_image, R.id.action_icon3, R.id.status_layout, R.id.info_layout, R.id.description_text, R.id.action_layout, R.id.footer_layout, R.id.card_view, R.id.more_layout, R.id.header_layout, R.id.body_layout, R.id.title_text, R.id.subtitle_text, R.id.price_text, R.id.detail_text, R.id.count_text, R.id.date_text, R.id.extra_text, R.id.caption_text, R.id.hint_text, R.id.separator, R.id.long_pic, R.id.save_button};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Skips the filler at position 0.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length, 30, gives slots 0 to 29; an id not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real widget at that id, for example slot 14, card_view, a
        // RoundRectView and slot 28, long_pic, a RelativeLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (com.teldabex.tibetanlanguage.ui.view.AutoTextView) bindings[11], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[13], (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[14], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[16], (android.widget.RelativeLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.view.View) bindings[27], (android.widget.RelativeLayout) bindings[28], (android.widget.TextView) bindings[29]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        // Records the listener in the inherited field as well as on the views.
        this.clickListener = clickListener;
        // Only these eleven views respond; save_button and the remaining text views are left
        // alone, and null clears the listener from the eleven.
        for (View v : new View[]{iconImage, coverImage, badgeImage, headerLayout, bodyLayout, thumbImage, countText,
                cardView, descriptionText, longPic, subtitleText}) {
            v.setOnClickListener(clickListener);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
