/*
 * Adds Hilt injection to a data-binding fragment. It builds one FragmentComponentManager on demand
 * and, on the first attach, wraps the host context and injects itself as a SpecTabFragment through
 * SpecTabFragmentInjector. The context, layout inflater and default ViewModel factory all route
 * through Hilt, and re-attaching to another activity is rejected.
 */
package app.idphoto.spec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecTabFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SpecTabFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent is visible across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set once by injectContext. Until then it is null, and getContext returns null too.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock ensures only one manager is built under concurrent
        // first calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Runs its body once, whichever onAttach overload comes first. It throws ClassCastException if
     * this is not a SpecTabFragment.
     */
    public final void injectContext() {
        if (this.contextWrapper == null) {
            // Takes the host context from super because the overridden getContext would return the
            // still-null wrapper.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SpecTabFragmentInjector) generatedComponent()).injectSpecTabFragment((SpecTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before attach, instead of the host context the base Fragment would give.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the framework's factory only if Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every inflater gets a new wrapper tied to this fragment, so inflated views can be
        // injected from its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // The comparison only happens once a wrapper exists. On the first attach sameActivity
        // stays true.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        // A mismatch fails here with the message and stops the attach before injectContext.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
