/*
 * Wires a data-binding fragment into Hilt by hand. Either attach callback calls inject, which
 * wraps the host context in a FragmentContextWrapper and asks the lazily built component to inject
 * the fragment. The stored wrapper is the injected-once marker and is also the Context that
 * getContext returns. onGetLayoutInflater wraps the inflater the same way, so inflated views see
 * the fragment's context. View models come from Hilt's fragment factory when one is available.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SimulTransFragment. It builds its injection component lazily and injects once, on the
 * first attach.
 */
public abstract class HiltGenericBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject, so getContext returns null before attach. The Activity overload
     * of onAttach compares its activity against this wrapper to reject a re-attach to a different
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Double-checked locking: the field is volatile so a thread that sees a non-null manager also
     * sees it fully built. componentLock guards creation so only one manager is made.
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the standard AndroidX factory when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context with the fragment so views inflated through it are tied
        // to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflaterCloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the same activity the existing wrapper resolves to.
        // Otherwise checkState throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call this, and the null check keeps injection to one run. Any
        // subclass other than SimulTransFragment fails the cast.
        if (this.contextWrapper == null) {
            // super.getContext is needed for the real host context, because this class's
            // getContext returns the wrapper, which is still null here.
            Context contextSuper = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(contextSuper, this);
            ((FragmentInjector) generatedComponent()).inject((SimulTransFragment) this);
        }
    }
}
