/*
 * Maps the camera page's three views into slots 1 to 3 by id and passes them to the superclass. It
 * routes one click listener to the photo and album buttons. The binding has no variables or
 * observable fields, so its data binding hooks do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRemakeCameraBindingImpl extends FragmentRemakeCameraBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.fl_album_camera, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.photo_button, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.album_button, 3);
    }

    public FragmentRemakeCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentRemakeCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) views[1], (android.widget.ImageView) views[2], (android.widget.ImageView) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        // flAlbumCamera gets no listener, and the one listener shared by both buttons must tell
        // them apart by view id.
        photoButton.setOnClickListener(click);
        albumButton.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
