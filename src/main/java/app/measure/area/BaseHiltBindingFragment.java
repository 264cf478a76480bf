/*
 * Hilt plumbing for a data-binding fragment. The fragment component is created lazily, and
 * injection runs once on the first attach. The context and layout inflater are wrapped so that
 * views resolve against this fragment's component. Hilt's default view-model factory is supplied
 * where one exists. Injection casts this to AutoMeasureAreaFragment, so any other subclass fails
 * at attach.
 */
package app.measure.area;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment;

public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Written under the lock and read without it, so it must stay volatile for the double-checked
     * creation below.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until the first attach, so it also serves as the "already injected" flag.
     */
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();
    public final void injectIfNecessary() {
        // Both onAttach overloads call this method, so the guard keeps injection from running
        // twice.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).inject((AutoMeasureAreaFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because the wrapper is only built there.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        // Falls back to the base class factory when Hilt has none for this fragment.
        return super.getDefaultViewModelProviderFactory();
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
    public final Object generatedComponent() {
        // Double-checked locking: only one thread creates the manager, and later calls skip the
        // lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, which is what happens when a Hilt fragment
        // is retained.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

}
