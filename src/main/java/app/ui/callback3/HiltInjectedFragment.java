/*
 * Base binding fragment that connects Hilt injection. On the first attach it wraps the host
 * context in a Hilt fragment context, builds the component manager lazily and injects the fragment
 * once. getContext, the layout inflater and the default ViewModel factory all go through that
 * wrapper or component. getContext stays null until the fragment is attached, and subclasses must
 * be ScanFragment for the injection cast to work.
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

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The null check makes this run only once, so calls from both onAttach overloads inject
        // just one time.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ScanFragmentInjector) generatedComponent()).injectScan((ScanFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has run initContextWrapper.
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context, so views inflated through it see the Hilt fragment
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the stored wrapper is bound to
        // the first one; a first attach, or a reattach to the same activity, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        // Falls back to the superclass factory when Hilt supplies none.
        factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
