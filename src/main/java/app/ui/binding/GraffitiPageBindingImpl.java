/*
 * Maps the graffiti page's eleven views into slots 1 to 11 by id and passes them positionally to
 * the superclass. It routes one click listener to the five frames, ivRepeal and tvCommit. The
 * binding has no variables or observable fields, so setClick acts at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GraffitiPageBindingImpl extends GraffitiPageBinding {
    /**
     * Each value is the view's index in the array mapBindings returns; for example graffiti_view
     * maps to 7, so views[7] is cast to GraffitiView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_frame_one, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_frame_two, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_frame_three, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_frame_four, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_frame_five, 5);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.write_layout, 6);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.graffiti_view, 7);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_repeal, 8);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tool_bar, 9);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tv_commit, 10);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tv_reason, 11);
    }

    public GraffitiPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 plus the eleven mapped views. It must stay above the
        // largest value in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private GraffitiPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts follow the slot order 1 to 11 and must match the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) views[1],
                (android.widget.FrameLayout) views[2],
                (android.widget.FrameLayout) views[3],
                (android.widget.FrameLayout) views[4],
                (android.widget.FrameLayout) views[5],
                (androidx.constraintlayout.widget.ConstraintLayout) views[6],
                (com.teldabex.tibetanlanguage.ui.view.graffiti.GraffitiView) views[7],
                (androidx.appcompat.widget.AppCompatImageView) views[8],
                (android.widget.LinearLayout) views[9],
                (androidx.appcompat.widget.AppCompatTextView) views[10],
                (android.widget.TextView) views[11]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        this.click = click;
        // Seven views share one listener, which must tell them apart by view id; write_layout,
        // graffiti_view, tool_bar and tv_reason get none.
        graffitiFrameOne.setOnClickListener(click);
        graffitiFrameTwo.setOnClickListener(click);
        graffitiFrameThree.setOnClickListener(click);
        graffitiFrameFour.setOnClickListener(click);
        graffitiFrameFive.setOnClickListener(click);
        ivRepeal.setOnClickListener(click);
        tvCommit.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
