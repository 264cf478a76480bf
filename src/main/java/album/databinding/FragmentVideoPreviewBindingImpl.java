/*
 * Finds the three views of fragment_video_preview by id through mapBindings and hands them to the
 * base binding. It holds no variables or observable fields, so its binding hooks do nothing.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_video_preview: maps its views by id. */
public class FragmentVideoPreviewBindingImpl extends FragmentVideoPreviewBinding {
    /**
     * Slot 0 stands for the root and has no id. Slots 1 to 3 line up with the casts of bindings[1]
     * to bindings[3] in the private constructor.
     */
    private static final int[] IDS = {0, R.id.iv_back, R.id.tv_path, R.id.video_player};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (cn.jzvd.JzvdStd) bindings[3]);
        // Clears the layout tag from the root before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        ivBack.setOnClickListener(clickHandler);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
