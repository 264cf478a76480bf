/*
 * Finds the crop-more page's twenty views by id, hands them positionally to the superclass, and
 * routes one click listener to ten views. IDS gives each id its slot, and the static block turns
 * it into the map mapBindings reads. The private constructor casts each slot and passes null for
 * superclass parameters that no id here fills. There are no variables or observable fields, so
 * setClick acts at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_crop_more: maps its views by id; setClick wires its buttons. */
public class HomeBinding3Impl extends HomeBinding3 {
    /**
     * Position is the slot: crop_more_delete sits at 10, so VIEWS maps it to 10 and b[10] reaches
     * the superclass as an AppCompatImageView.
     */
    private static final int[] IDS = {0, R.id.crop_more_back, R.id.crop_more_card1, R.id.crop_more_card2, R.id.crop_more_card3,
            R.id.crop_more_card4, R.id.crop_more_card5, R.id.crop_more_card6, R.id.crop_more_card7, R.id.crop_more_menu,
            R.id.crop_more_delete, R.id.crop_more_next_page, R.id.crop_more_scale_target, R.id.crop_more_header, R.id.crop_more_lang_text,
            R.id.crop_more_left_text, R.id.crop_more_center_text, R.id.crop_more_page_text, R.id.crop_more_lang, R.id.crop_more_divider,
            R.id.crop_more_pager};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomeBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 21, giving slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private HomeBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Six superclass parameters get null, so those fields stay null and code reading them must
        // check first.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) b[1],
                (androidx.constraintlayout.widget.ConstraintLayout) b[2], (androidx.constraintlayout.widget.ConstraintLayout) b[3],
                (androidx.constraintlayout.widget.ConstraintLayout) b[4], (androidx.constraintlayout.widget.ConstraintLayout) b[5],
                (androidx.constraintlayout.widget.ConstraintLayout) b[6], (androidx.constraintlayout.widget.ConstraintLayout) b[7],
                (androidx.constraintlayout.widget.ConstraintLayout) b[8],
                null, (androidx.appcompat.widget.AppCompatImageView) b[9],
                (androidx.appcompat.widget.AppCompatImageView) b[10], (androidx.appcompat.widget.AppCompatImageView) b[11],
                null, null, null,
                (androidx.constraintlayout.widget.ConstraintLayout) b[12],
                null, null,
                (android.widget.RelativeLayout) b[13], (androidx.appcompat.widget.AppCompatTextView) b[14],
                (android.widget.TextView) b[15], (android.widget.TextView) b[16], (android.widget.TextView) b[17],
                (android.widget.LinearLayout) b[18], (View) b[19],
                (com.teldabex.tibetanlanguage.ui.view.ChildViewPager) b[20]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Each of these ten must be non-null here, since the loop calls setOnClickListener on
        // every one without a check. The shared listener tells them apart by view id.
        View[] buttons = {backIcon, firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard,
                btnDelete, tabLayout};
        for (View v : buttons) v.setOnClickListener(clickListener);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
