/*
 * Base for binding fragments that join Hilt injection by hand. It lazily builds one
 * FragmentComponentManager, wraps the host context in a Hilt FragmentContextWrapper, and injects
 * the fragment through the generated component when it is first attached. Both onAttach overloads
 * lead to initInjection, whose null check on contextWrapper lets the injection run once.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so
 * inflated views and ViewModels see this fragment's component. The injection cast requires the
 * runtime instance to be an ImageConvertFragment.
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

import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager, as
     * double-checked locking needs.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until the first attach, and its being non-null marks that injection has already
     * run.
     */
    public ContextWrapper contextWrapper;
    /**
     * A private monitor used only to guard creation of the component manager.
     */
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initInjection() {
        if (this.contextWrapper == null) {
            // The wrapper is assigned before the component is asked for, so a second call to
            // initInjection during the same attach sees it non-null and skips the injection.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ImageConvertCallback) generatedComponent()).accept((ImageConvertFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper rather than the host context, so this is null before the first
        // attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory only when Hilt supplies none for this fragment.
        return hiltFragmentFactory != null ? hiltFragmentFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads may run for a single attach, and the null check in initInjection
        // keeps the injection to one run.
        initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment get a context bound to the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // On a second attach the stored wrapper must belong to the same activity, so a retained
        // fragment that is attached to a new activity fails here with IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
    }
}
