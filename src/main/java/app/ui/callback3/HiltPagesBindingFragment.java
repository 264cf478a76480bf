/*
 * Base fragment that hooks a data-bound fragment into Hilt injection and injects it through
 * PagesFragmentInjector. On first attach it wraps the attached context and builds the fragment's
 * component lazily. getContext and layout inflation then use Hilt's wrapper, so views resolve
 * against the same component. The component manager is created once under a lock and shared by all
 * later calls. A non-null contextWrapper marks the fragment as injected, so further attaches skip
 * injection.
 */
package app.ui.callback3;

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

import com.teldabex.tibetanlanguage.ui.fragment.RCPagesFragment;

import app.ui.base.BaseBindingFragment;

public abstract class HiltPagesBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the common path skip the lock. The second check inside the lock
        // keeps racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Must run after super.onAttach, because super.getContext() is only set then. The cast
            // below restricts this base to RCPagesFragment; any other subclass throws
            // ClassCastException.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((PagesFragmentInjector) generatedComponent()).inject((RCPagesFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach has run injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the ordinary fragment factory when Hilt supplies none.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The superclass call sets the base context that injectIfNeeded wraps, so it comes first.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach must target the same activity the wrapper was built for. The null case covers
        // the first attach.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
