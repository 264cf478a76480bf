/*
 * Lazily builds a Hilt fragment component for the ScanFragment2 subclass and injects into it once,
 * via ScanFragment2Callback.accept, on first attach. generatedComponent supplies the component.
 * injectIfNecessary creates the context wrapper first and then requests it. getContext and
 * onGetLayoutInflater expose that wrapper, so both depend on attach having happened.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class ScanFragmentHiltBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach. Injection runs only while it is null, and getContext hands it
     * back directly.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the manager assigned inside the synchronized block is visible to callers that
     * take the fast path.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Re-attaching passes only if the current wrapper resolves to the same activity; any other
        // activity makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            // Calls super.getContext since this class's getContext returns the still-null wrapper.
            // The cast after it needs the runtime class to be ScanFragment2.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((ScanFragment2Callback) this.generatedComponent()).accept((ScanFragment2) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When Hilt provides no factory, this falls back to the inherited one.
        if (null != factory) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context linked to this fragment instead of just the activity.
        return LayoutInflater.from(new FragmentContextWrapper(baseInflater, this));
    }
}
