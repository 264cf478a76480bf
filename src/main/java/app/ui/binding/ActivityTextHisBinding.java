/*
 * Exposes the record history screen's views as typed fields, filled from an array of mapped views.
 * Slots 1 to 14 of that array hold the views in a fixed order, and slot 0 is left unread.
 * setActivity is left to subclasses, and mActivity is the field available to them for the
 * activity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

/** Binding of activity_text_his (TextHisActivity): the two tabs (all records, favourites), their lists and the edit bar. */
public abstract class ActivityTextHisBinding extends ViewDataBinding {
    public final ImageView back;
    public final TextView bottomButton;
    public final View downLine1;
    public final View downLine2;
    public final TextView emptyAllHistory;
    public final FrameLayout flBottom;
    public final TextView leftText;
    public final RecyclerView recycler;
    public final TextView rightText;
    public final RecyclerView rvFavorites;
    public final LinearLayout tabAllHistory;
    public final LinearLayout tabFavorites;
    public final TextView tvTabAllHistory;
    public final TextView tvTabFavorites;
    protected TextHisActivity mActivity;

    /**
     * v must have at least 15 slots, or the reads throw ArrayIndexOutOfBoundsException; a view of
     * the wrong class in a slot throws ClassCastException. Passing zero local fields means no
     * observable is tracked.
     */
    protected ActivityTextHisBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        back = (ImageView) v[1];
        bottomButton = (TextView) v[2];
        downLine1 = (View) v[3];
        downLine2 = (View) v[4];
        emptyAllHistory = (TextView) v[5];
        flBottom = (FrameLayout) v[6];
        leftText = (TextView) v[7];
        recycler = (RecyclerView) v[8];
        rightText = (TextView) v[9];
        rvFavorites = (RecyclerView) v[10];
        tabAllHistory = (LinearLayout) v[11];
        tabFavorites = (LinearLayout) v[12];
        tvTabAllHistory = (TextView) v[13];
        tvTabFavorites = (TextView) v[14];
    }

    public abstract void setActivity(TextHisActivity activity);
}
