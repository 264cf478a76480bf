/*
 * Holds typed references to the web translation fragment's views, taken from the array that its
 * implementation fills from an id table. Slot n goes to the field at position n of that table, so
 * the field order, the table and the casts must stay in step. The fragment is kept for the
 * subclass, which wires its clicks.
 */
package app.translate.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback3.WebTranslateFragment;

/** Binding of fragment_web_translate (WebTranslateFragment): the address input, the languages, the translate button, the result and the records. */
public abstract class WebTranslateBinding extends ViewDataBinding {
    public final View btnAction;
    public final View btnSwap;
    public final View btnTranslate;
    public final EditText etContent;
    public final ImageView ivCollect;
    public final ImageView ivNormal;
    public final View lyLeft;
    public final View lyRight;
    public final View lyTranslateOp;
    public final View lyTranslated;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerView;
    public final TextView tvButtonText;
    public final TextView tvResult;
    public final View viewTransLine;
    public final TextView tvLanguage;
    public final TextView translateRecord;
    /**
     * Null until setFragment runs.
     */
    protected WebTranslateFragment mFragment;

    /**
     * v[0] is skipped as the root's placeholder. Fields typed View accept any view class, while
     * the EditText, ImageView, ProgressBar, RecyclerView and TextView casts throw
     * ClassCastException if the layout uses another class.
     */
    protected WebTranslateBinding(DataBindingComponent component, View root, Object[] v) {
        // Zero local fields, because no data values are observed.
        super(component, root, 0);
        btnAction = (View) v[1];
        btnSwap = (View) v[2];
        btnTranslate = (View) v[3];
        etContent = (EditText) v[4];
        ivCollect = (ImageView) v[5];
        ivNormal = (ImageView) v[6];
        lyLeft = (View) v[7];
        lyRight = (View) v[8];
        lyTranslateOp = (View) v[9];
        lyTranslated = (View) v[10];
        pbLoading = (ProgressBar) v[11];
        recyclerView = (RecyclerView) v[12];
        tvButtonText = (TextView) v[13];
        tvResult = (TextView) v[14];
        viewTransLine = (View) v[15];
        tvLanguage = (TextView) v[16];
        translateRecord = (TextView) v[17];
    }

    public abstract void setFragment(WebTranslateFragment fragment);
}
