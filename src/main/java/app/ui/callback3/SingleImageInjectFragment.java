/*
 * Base for data-binding fragments injected by Hilt. Whichever onAttach overload runs first sets up
 * a FragmentContextWrapper over the host context. It then injects the fragment through the
 * component that a lazily created FragmentComponentManager supplies. Later attaches skip
 * injection. The wrapper is what getContext returns, inflated views get their own wrapper, and
 * Hilt's fragment ViewModel factory is preferred when present.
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

import app.ui.base.BaseBindingFragment;

import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SingleImageInjectFragment<T extends ViewDataBinding> extends
    BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked once without the lock and once inside it; the field is volatile, so a manager
        // built under the lock is seen fully by the unlocked read.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * A non-null contextWrapper marks that injection already ran, so the two onAttach overloads
     * together inject only once per instance.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // Uses super.getContext since the override returns the wrapper, null at this point;
            // the cast to SingleImageConvertFragment throws for any other subclass.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(),
                this);
            ((SingleImageConvertInjector) generatedComponent()).injectSingleImageConvert(
                (SingleImageConvertFragment) this);
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null until onAttach has run injectIfNecessary.
        return this.contextWrapper;
    }

    @Override
    // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createInternal = DefaultViewModelFactories.getFragmentFactory(this);
        if (createInternal != null) {
            return createInternal;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(
            super.onGetLayoutInflater(bundle), this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is only allowed to the activity the existing wrapper resolves to; a
        // mismatch makes checkState throw.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
