/*
 * Base for the crop-image inner fragment that connects it to Hilt injection. On the first
 * onAttach, inject wraps the base context and asks the lazily built component to inject the
 * concrete fragment. Later attaches find the wrapper already set and skip both steps. After that,
 * getContext and the layout inflater hand out wrapped, fragment-aware contexts.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CropImageInnerBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unlocked check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until inject first runs, so it also marks whether injection has happened; getContext
     * returns null before that.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    // Wraps the context once and injects the fragment's dependencies.
    public final void inject() {
        if (this.componentContext == null) {
            // The wrapper is built from the inherited context. The cast on the next line succeeds
            // only when this object is an RCCropImageInnerFragment.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((CropImageInnerInjector) generatedComponent()).injectCropImageInner((RCCropImageInnerFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the activity passed in now.
        // Otherwise checkState throws IllegalStateException rather than reusing a context tied to
        // another host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads cannot both build a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
