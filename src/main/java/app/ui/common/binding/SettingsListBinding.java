package app.ui.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of settings_list (RCManagerRecordFragment, the record manager list). */
public abstract class SettingsListBinding extends ViewDataBinding {
    public final View back;
    public final TextView selectAll;
    public final TextView selectCount;
    public final TextView delete;
    public final TextView btnCopy;
    public final TextView btnMove;
    public final View viewAlpha;
    public final View viewAlpha2;
    public final RecyclerView fileTranslateRecord;
    protected View.OnClickListener mClick;

    protected SettingsListBinding(Object bindingComponent, View root, int localFieldCount, View back, TextView selectAll, TextView selectCount, TextView delete, TextView btnCopy, TextView btnMove, View viewAlpha, View viewAlpha2, RecyclerView fileTranslateRecord) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.selectAll = selectAll;
        this.selectCount = selectCount;
        this.delete = delete;
        this.btnCopy = btnCopy;
        this.btnMove = btnMove;
        this.viewAlpha = viewAlpha;
        this.viewAlpha2 = viewAlpha2;
        this.fileTranslateRecord = fileTranslateRecord;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
