/*
 * Base fragment that injects itself once on attach through a lazily built per-fragment component.
 * inject wraps the host context, then casts the component to TabFragmentInjector and injects this
 * instance as a SetIdPhotoSpecFragment. The stored wrapper serves as the fragment's context, and
 * the Activity overload of onAttach refuses a second attach to a different activity.
 */
package app.idphoto.spec;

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


public abstract class IdentificationHiltFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void inject() {
        // The null check makes injection happen at most once per instance; a subclass other than
        // SetIdPhotoSpecFragment fails the cast with ClassCastException.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((TabFragmentInjector) generatedComponent()).
                    injectSetIdPhotoSpecFragment((SetIdPhotoSpecFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach, since only inject assigns the wrapper.
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking after creation; rechecking inside the lock keeps
        // concurrent first callers from creating two managers.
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
        // Wrapping the inflater in a FragmentContextWrapper gives inflated views a fragment-tied
        // context.
        return LayoutInflater.from(new FragmentContextWrapper(result, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet or the wrapper resolves to this same activity;
        // otherwise throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }
}
