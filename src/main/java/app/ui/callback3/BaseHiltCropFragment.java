/*
 * Gives a crop fragment Hilt injection by wrapping its context and building its fragment
 * component. On the first attach, injectIfNeeded creates the context wrapper and passes the
 * fragment, cast to CropMoreFragment, to the component's onCrop, so the concrete subclass must be
 * a CropMoreFragment. The componentContext field works both as the injected flag and as the value
 * getContext returns. generatedComponent builds one FragmentComponentManager lazily under a lock,
 * and the inflater and default ViewModel factory are routed through Hilt.
 */
package app.ui.callback3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCBaseCropFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link CropMoreFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class BaseHiltCropFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injection; once set it marks the fragment as injected, so getContext
     * returns null before attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path once the manager exists; the second check inside the lock stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Inject only once, even if onAttach runs more than once
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext returns componentContext,
            // which is still null at this point.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((CropMoreCallback) generatedComponent()).onCrop((CropMoreFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is preferred; the superclass factory is used only when it returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so the base context exists before injectIfNeeded reads it.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with the fragment's wrapped context
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Require that the context be absent or the same as the given activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        // Both onAttach overloads call this, and its null check keeps injection to a single call.
        injectIfNeeded();
    }
}
