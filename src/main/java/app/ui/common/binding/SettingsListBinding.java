/*
 * Abstract data-binding base for a record list screen. It holds the screen's view references,
 * which the constructor sets once, and a click-listener slot. A concrete subclass supplies
 * setClick, and getClick reports whatever mClick holds.
 */
package app.ui.common.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of settings_list (RCManagerRecordFragment, the record manager list). */
public abstract class SettingsListBinding extends ViewDataBinding {
    public final View back;
    public final LinearLayout btnCopy;
    public final LinearLayout btnMove;
    public final LinearLayout delete;
    public final TextView selectAll;
    public final RecyclerView fileTranslateRecord;
    public final TextView selectCount;
    public final View viewAlpha;
    public final View viewAlpha2;
    /**
     * Protected so that a subclass's setClick can store the listener that getClick returns; it is
     * null until then.
     */
    protected View.OnClickListener mClick;

    protected SettingsListBinding(Object bindingComponent, View root, int localFieldCount, View back, LinearLayout btnCopy,
            LinearLayout btnMove, LinearLayout delete, TextView selectAll, LinearLayout body, RecyclerView fileTranslateRecord,
            TextView selectCount, View viewAlpha, View viewAlpha2) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.btnCopy = btnCopy;
        this.btnMove = btnMove;
        this.delete = delete;
        this.selectAll = selectAll;
        this.fileTranslateRecord = fileTranslateRecord;
        this.selectCount = selectCount;
        this.viewAlpha = viewAlpha;
        this.viewAlpha2 = viewAlpha2;
    }

    /**
     * Abstract, so the concrete binding decides which of these views receive the listener.
     */
    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
