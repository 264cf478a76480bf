/*
 * Gives a data-binding fragment its Hilt dependency graph. The first attach wraps the host
 * context, builds the fragment component lazily and injects through CropTicketCallback. The
 * wrapped context then backs getContext and every layout inflater, and Hilt's view-model factory
 * replaces the default when one exists. injectedContext doubles as the already-injected marker, so
 * injection happens once per instance, and a later attach to a different activity fails the state
 * check.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCCropTicketFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once by generatedComponent; it is volatile so that the unsynchronized first
     * check in that double-checked lock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper injectedContext;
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
        ContextWrapper contextWrapper = this.injectedContext;
        // A retained fragment reattached to a new activity would keep a component bound to the old
        // one, so the wrapper's activity must match the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        // The wrapper is assigned before injecting, so a second onAttach call, from either
        // overload, skips injection.
        if (this.injectedContext == null) {
            this.injectedContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((CropTicketCallback) generatedComponent()).onCropTicket((RCCropTicketFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (createFactory != null) {
            return createFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
