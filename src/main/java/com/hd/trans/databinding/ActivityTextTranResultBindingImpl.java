/*
 * Builds the result screen's binding by finding its eleven views under the root in one pass and
 * passing them to the parent constructor in parameter order. setClick then gives one shared
 * listener to nine of them. setVariable accepts no variable, and the update hooks do nothing,
 * because no data is bound.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;
import com.hd.trans.widgets.VoicePlayView;

/** The Impl of activity_text_tran_result: maps its views by id. */
public class ActivityTextTranResultBindingImpl extends ActivityTextTranResultBinding {
    /**
     * Slot i of the bindings array holds the view whose id is IDS[i]. Slot 0 has no id and is left
     * out of VIEWS, and IDS.length (12) sets the array size.
     */
    private static final int[] IDS = {0, R.id.img_back, R.id.img_share, R.id.ly_from, R.id.tv_from, R.id.iv_switch,
            R.id.ly_to, R.id.tv_to, R.id.et_origin, R.id.et_result, R.id.img_copy, R.id.img_voice};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ActivityTextTranResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and fills the array through the id-to-slot
        // map. For example, the view with R.id.tv_from lands in b[4], which becomes the tvFrom
        // parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ActivityTextTranResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (View) b[1], (View) b[2], (View) b[3], (TextView) b[4], (View) b[5],
                (View) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (View) b[10], (VoicePlayView) b[11]);
        // Clears whatever tag the root carried before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        // tvFrom and tvTo are not in this list, so they never get the listener. Passing null
        // removes the listener from all nine views.
        for (View view : new View[]{imgBack, imgShare, lyFrom, lyTo, ivSwitch, etOrigin, etResult, imgCopy, imgVoice}) {
            view.setOnClickListener(click);
        }
    }

    /**
     * Nothing is bound from data, so there is never pending work, never a variable to set and no
     * field change to react to.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
