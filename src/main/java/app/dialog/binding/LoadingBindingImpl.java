/*
 * Binds the loading layout: the id map puts the animation view in slot 1, mapBindings fills a
 * two-slot array from the root, and the private constructor hands slot 1 to the base class. The
 * layout has no variables, so setVariable accepts none and the update hooks do nothing.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garsalix.frame.R;

public class LoadingBindingImpl extends LoadingBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.current_voice_play_view2, 1);
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots so that index 1 fits; only index 1 is read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LottieAnimationView) views[1]);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
