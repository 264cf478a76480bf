/*
 * Base class for the RCFolderFragment screen that wires it into Hilt. On the first attach it wraps
 * the host context, builds a fragment component manager on demand, and injects the concrete
 * fragment through the RcFolderCallback view of that component. getContext and onGetLayoutInflater
 * both hand out FragmentContextWrapper-based contexts, so lookups and inflated views go through
 * this fragment. The contextWrapper field serves two roles: it is the inject-once flag and the
 * context that is returned. As a result, getContext returns null until onAttach has run.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.RCFolderFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltRcFolderFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the unsynchronized first null check in generatedComponent sees a
     * fully assigned reference written by another thread.
     */
    public volatile FragmentComponentManager componentHolder = null;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void injectComponent() {
        // A non-null contextWrapper flags injection as finished, so injectRCFolderFragment runs
        // only once across repeated onAttach calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((RcFolderCallback) generatedComponent()).injectRCFolderFragment((RCFolderFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's fragment factory when one exists for this fragment, and otherwise falls back
        // to the base class factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater the base class produced, so views inflated through it get a context
        // tied to this fragment rather than only the activity.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on a first attach, when the wrapper is still null. On a repeated attach
        // it throws if the existing wrapper's activity is not the activity now being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
