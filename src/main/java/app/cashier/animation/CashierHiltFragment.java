/*
 * Base fragment that performs dependency injection once on attach and exposes a per-fragment
 * injection component. The first onAttach wraps the host context, builds the component lazily
 * through FragmentComponentManager, and injects the instance, cast to Cashier2Fragment, through
 * CashierFragmentInjector. Later attaches reuse the stored wrapper, and the deprecated Activity
 * overload rejects reattachment to a different activity.
 */
package app.cashier.animation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;


public abstract class CashierHiltFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void inject() {
        // Injection runs only while contextWrapper is null, so repeated attaches inject at most
        // once; the wrapper is assigned before the component is fetched. The cast to
        // Cashier2Fragment throws ClassCastException for any other subclass.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((CashierFragmentInjector) generatedComponent()).
                    injectCashier2Fragment((Cashier2Fragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, so this is null until inject has run during onAttach.
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check inside stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when Hilt supplies none.
        return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a fragment-tied context wrapper rather than the plain inflater
        // context.
        return LayoutInflater.from(new FragmentContextWrapper(result, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }
}
