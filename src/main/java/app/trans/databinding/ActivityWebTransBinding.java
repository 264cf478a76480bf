/*
 * Holds typed references to the web translation screen's views, filled from the array that the
 * implementation builds by mapping view ids. Each field takes the slot whose index matches its
 * position in the implementation's id table, so the field order, that table and these casts must
 * stay in step. The listener is kept here for the subclass, which wires each click to it in
 * setListener.
 */
package app.trans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.TranslateScreenListener;

/** Binding of activity_web_trans (WebTransActivity): the address input, the languages, the result and its buttons, the recent records. */
public abstract class ActivityWebTransBinding extends ViewDataBinding {
    public final RelativeLayout btnAction;
    public final RelativeLayout btnTranslate;
    public final ImageView copyButton;
    public final EditText etContent;
    public final RelativeLayout historyLayout;
    public final ImageView ivCollect;
    public final ImageView ivNormal;
    public final ImageView ivSwap;
    public final LinearLayout lyFromPanel;
    public final LinearLayout lyToPanel;
    public final RelativeLayout lyTranslateAndRecord;
    public final LinearLayout lyTranslateOp;
    public final RelativeLayout lyTranslated;
    public final ProgressBar pbLoading;
    public final RecyclerView rvResult;
    public final ImageView shareButton;
    public final ImageView translateButton;
    public final TextView tvLanguageFrom;
    public final TextView tvLanguageTo;
    public final TextView tvResult;
    public final TextView tvTranslate;
    public final View viewTransLine;
    /**
     * Null until setListener runs.
     */
    protected TranslateScreenListener mListener;

    /**
     * v[0] is skipped because the implementation's id table reserves index 0. Slots 23 to 25 have
     * no field here and are reached only by index. A cast throws ClassCastException if the layout
     * uses another view class for that id.
     */
    protected ActivityWebTransBinding(DataBindingComponent component, View root, Object[] v) {
        // Zero local fields, because the binding observes no data values; this matches the
        // implementation's empty executeBindings.
        super(component, root, 0);
        btnAction = (RelativeLayout) v[1];
        btnTranslate = (RelativeLayout) v[2];
        copyButton = (ImageView) v[3];
        etContent = (EditText) v[4];
        historyLayout = (RelativeLayout) v[5];
        ivCollect = (ImageView) v[6];
        ivNormal = (ImageView) v[7];
        ivSwap = (ImageView) v[8];
        lyFromPanel = (LinearLayout) v[9];
        lyToPanel = (LinearLayout) v[10];
        lyTranslateAndRecord = (RelativeLayout) v[11];
        lyTranslateOp = (LinearLayout) v[12];
        lyTranslated = (RelativeLayout) v[13];
        pbLoading = (ProgressBar) v[14];
        rvResult = (RecyclerView) v[15];
        shareButton = (ImageView) v[16];
        translateButton = (ImageView) v[17];
        tvLanguageFrom = (TextView) v[18];
        tvLanguageTo = (TextView) v[19];
        tvResult = (TextView) v[20];
        tvTranslate = (TextView) v[21];
        viewTransLine = (View) v[22];
    }

    public abstract void setListener(TranslateScreenListener listener);
}
