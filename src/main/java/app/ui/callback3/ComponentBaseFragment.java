/*
 * Base for binding fragments that get their dependencies from a Hilt fragment component. On
 * attach, initializeContext wraps the host context in a FragmentContextWrapper once and hands this
 * fragment to the component for injection. After that, getContext and the layout inflater expose
 * the wrapped context. The component is built lazily on the first generatedComponent call and
 * reused by later calls.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first onAttach; once it is set, initializeContext does not inject again.
     */
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();

    // Wraps the host context once and injects this fragment
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((RCSearchCallback) generatedComponent()).accept((RCSearchFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper, so callers get null before onAttach has run.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory ret = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the standard factory when Hilt supplies none.
        return ret != null ? ret : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so that views inflated by this fragment also resolve
        // dependencies through the fragment component.
        return LayoutInflater.from(new FragmentContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity: a wrapper that already exists must belong
        // to the activity passed here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
    }
}
