/*
 * Supplies Hilt wiring for a data-binding fragment: on attach it wraps the host context, builds
 * the fragment component on first use and injects through HomeProfileInjector. The wrapped context
 * is what getContext returns and what the layout inflater is built on, so views and view models
 * resolve through the same component. The wrapper and manager are each created once per instance.
 */
package app.home.adapter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; getContext returns this field, so it yields null before attach.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that sees a non-null reference in the unlocked check also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager = null;

    // Wraps the host context once and injects the fragment's dependencies.
    public final void initContextWrapper() {
        // The null check makes the second onAttach path a no-op, so injection runs once per
        // instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            ((HomeProfileInjector) generatedComponent()).injectHomeProfileFragment((HomeProfileFragment) this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once built; the inner one stops two racing threads from
        // both creating a manager.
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
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when Hilt returns none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on every call so inflated views get a context
        // tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If already wrapped, the wrapper's activity must be the one now attaching; otherwise
        // checkState throws with this message, since the existing wrapper still points to the
        // earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }
}
