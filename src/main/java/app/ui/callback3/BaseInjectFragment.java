/*
 * Gives a binding-based fragment Hilt injection: a lazily built FragmentComponentManager holds its
 * component, and the first attach wraps the host context in a FragmentContextWrapper and injects
 * through QuickTransformResultInjector. Both onAttach overloads call injectIfNeeded, so injection
 * runs once, and the stored wrapper is what getContext returns and what later attaches are checked
 * against.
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
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once under componentLock; volatile so a reader outside the lock sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // A null wrapper means not yet injected; setting it before injecting makes any repeated
        // attach skip injection.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
                    super.getContext(), this);
            ((QuickTransformResultInjector) this.generatedComponent()).injectQuickTransformResult((QuickTransformResultFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since the wrapper is only created in
        // injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
                        superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet, and otherwise fails with this
        // message unless the new activity is the one the wrapper was built on.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectIfNeeded();
    }
}
