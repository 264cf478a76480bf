/*
 * Gives a data-binding fragment Hilt-style injection, mirroring the home tools base but injecting
 * a ToolsManagerFragment through ToolsManagerInjector. The first onAttach creates a
 * FragmentContextWrapper around the host context and then injects through a component built lazily
 * under a lock. getContext exposes only that wrapper, so it is null before attach. Inflaters are
 * wrapped the same way, and view models prefer Hilt's fragment factory.
 */
package app.home.adapter;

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

import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsManagerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ToolsManagerFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {


    /**
     * Volatile so the manager assigned inside the synchronized block is visible to threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final lock object used only to guard creation of componentManager.
     */
    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        // double-checked locking: the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Stays null until the first attach; its null state is what tells injectIfNecessary that
     * injection has not yet run.
     */
    public ContextWrapper componentContext;


    @Override
    public Context getContext() {
        // Callers get the wrapped context, or null if the fragment has not attached yet.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's fragment factory wins whenever it is non-null; otherwise the default from the
        // superclass is used.
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @java.lang.Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context tied to this fragment, so they can
        // reach its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    // wraps the host context once, then injects the fragment through its generated component
    public final void injectIfNecessary() {
        if (componentContext == null) {
            // super.getContext is needed here; this class's getContext would return the still-null
            // wrapper.
            Context context = super.getContext();
            // Assigning the wrapper first means a second onAttach finds it set and skips
            // injection.
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((ToolsManagerInjector) generatedComponent()).injectToolsManagerFragment((ToolsManagerFragment)this);
        }
    }

    @java.lang.Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper resolves to; the first attach passes since the wrapper is null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Called from both onAttach overloads, and the guard inside keeps injection to a single
        // run.
        injectIfNecessary();
    }


}
