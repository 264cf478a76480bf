package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

/** Maps the views of content_main by id. */
public class ContentMainBindingImpl extends ContentMainBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layoutTop, 1);
        viewIdMap.put(R.id.layoutMiddle, 2);
        viewIdMap.put(R.id.layoutBottom, 3);
        viewIdMap.put(R.id.layoutExtra, 4);
        viewIdMap.put(R.id.layoutSide, 5);
        viewIdMap.put(R.id.layoutInfo, 6);
        viewIdMap.put(R.id.layoutAction, 7);
        viewIdMap.put(R.id.flToBePaid, 8);
        viewIdMap.put(R.id.layoutFooter, 9);
        viewIdMap.put(R.id.panelLeft, 10);
        viewIdMap.put(R.id.panelRight, 11);
        viewIdMap.put(R.id.imageFirst, 12);
        viewIdMap.put(R.id.imageSecond, 13);
        viewIdMap.put(R.id.imageNav, 14);
        viewIdMap.put(R.id.imageThird, 15);
        viewIdMap.put(R.id.imageMore, 16);
        viewIdMap.put(R.id.imageAlert, 17);
        viewIdMap.put(R.id.imageMark, 18);
        viewIdMap.put(R.id.imageIcon, 19);
        viewIdMap.put(R.id.imageFourth, 20);
        viewIdMap.put(R.id.imageEnd, 21);
        viewIdMap.put(R.id.imageDevice, 22);
        viewIdMap.put(R.id.imageFifth, 23);
        viewIdMap.put(R.id.imageBack, 24);
        viewIdMap.put(R.id.dividerView, 25);
        viewIdMap.put(R.id.rowFirst, 26);
        viewIdMap.put(R.id.rowRuntime, 27);
        viewIdMap.put(R.id.rowSecond, 28);
        viewIdMap.put(R.id.rowSignal, 29);
        viewIdMap.put(R.id.llFunctionBg, 30);
        viewIdMap.put(R.id.rowThird, 31);
        viewIdMap.put(R.id.rowFourth, 32);
        viewIdMap.put(R.id.headerText, 33);
        viewIdMap.put(R.id.metaText, 34);
        viewIdMap.put(R.id.titleText, 35);
        viewIdMap.put(R.id.subtitleText, 36);
        viewIdMap.put(R.id.captionText, 37);
        viewIdMap.put(R.id.priceText, 38);
        viewIdMap.put(R.id.dateText, 39);
        viewIdMap.put(R.id.countText, 40);
        viewIdMap.put(R.id.noteText, 41);
        viewIdMap.put(R.id.authorText, 42);
        viewIdMap.put(R.id.tagText, 43);
        viewIdMap.put(R.id.statusText, 44);
        viewIdMap.put(R.id.detailText, 45);
        viewIdMap.put(R.id.actionText, 46);
        viewIdMap.put(R.id.hintText, 47);
        viewIdMap.put(R.id.footerText, 48);
    }

    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap));
    }

    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[3], (androidx.constraintlayout.widget.ConstraintLayout) views[4], (androidx.constraintlayout.widget.ConstraintLayout) views[5], (androidx.constraintlayout.widget.ConstraintLayout) views[6], (androidx.constraintlayout.widget.ConstraintLayout) views[7], (androidx.cardview.widget.CardView) views[8], (androidx.constraintlayout.widget.ConstraintLayout) views[9], (android.widget.RelativeLayout) views[10], (android.widget.RelativeLayout) views[11], (androidx.appcompat.widget.AppCompatImageView) views[12], (androidx.appcompat.widget.AppCompatImageView) views[13], (android.widget.ImageView) views[14], (androidx.appcompat.widget.AppCompatImageView) views[15], (android.widget.ImageView) views[16], (android.widget.ImageView) views[17], (android.widget.ImageView) views[18], (android.widget.ImageView) views[19], (android.widget.ImageView) views[20], (android.widget.ImageView) views[21], (android.widget.ImageView) views[22], (androidx.appcompat.widget.AppCompatImageView) views[23], (android.widget.ImageView) views[24], (android.view.View) views[25], (android.widget.LinearLayout) views[26], (android.widget.LinearLayout) views[27], (android.widget.LinearLayout) views[28], (android.widget.LinearLayout) views[29], (android.widget.LinearLayout) views[30], (android.widget.LinearLayout) views[31], (android.widget.LinearLayout) views[32], (android.widget.TextView) views[33], (android.widget.TextView) views[34], (android.widget.TextView) views[35], (android.widget.TextView) views[36], (androidx.appcompat.widget.AppCompatTextView) views[37], (android.widget.TextView) views[38], (android.widget.TextView) views[39], (android.widget.TextView) views[40], (androidx.appcompat.widget.AppCompatTextView) views[41], (androidx.appcompat.widget.AppCompatTextView) views[42], (androidx.appcompat.widget.AppCompatTextView) views[43], (android.widget.TextView) views[44], (android.widget.TextView) views[45], (androidx.appcompat.widget.AppCompatTextView) views[46], (android.widget.TextView) views[47], (android.widget.TextView) views[48]);
        setRootTag(root);
    }

    @Override
    public void setListener(app.home.adapter.ToolActionListener listener) {
        mListener = listener;
        imageSecond.setOnClickListener(v -> listener.onMoreClick2());
        imageFirst.setOnClickListener(v -> listener.onRefresh());
        statusText.setOnClickListener(v -> listener.onSearchClick2());
        layoutFooter.setOnClickListener(v -> listener.onHotToolsChanged());
        imageThird.setOnClickListener(v -> listener.onEditClick());
        tagText.setOnClickListener(v -> listener.onEditClick());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
