/*
 * Base for a data-binding fragment that Hilt fills with dependencies on attach. Either onAttach
 * overload runs injectIfNecessary, which creates the fragment-bound context wrapper once and
 * injects through the lazily created component. getContext then returns that wrapper, inflated
 * views get a separate fragment-bound wrapper, and ViewModels come from Hilt's fragment factory.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultDecryptionFragment;

public abstract class HiltInjectableQuickTransformFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager assigned inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test keeps two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // The wrapper doubles as the injected flag, so repeated attach calls inject at most once.
        if (this.contextWrapper == null) {
            // The wrapper is assigned first; the cast in the next statement requires this instance
            // to be a QuickTransformResultDecryptionFragment, or it throws ClassCastException.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((QuickDecryptionFragmentInjector) generatedComponent()).injectQuickDecryptionFragment((QuickTransformResultDecryptionFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory only when Hilt supplies none.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; otherwise the given activity must be the one found
        // from the stored wrapper, or an IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
