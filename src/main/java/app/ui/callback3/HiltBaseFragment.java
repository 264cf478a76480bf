/*
 * Provides Hilt injection for binding fragments by lazily building a single
 * FragmentComponentManager and wrapping the host context. Both onAttach overloads call inject,
 * which creates the FragmentContextWrapper on first attach and passes this fragment to the
 * generated component's onResult. After that, getContext and the layout inflater expose the
 * wrapped context rather than the raw host.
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

import app.ui.base.BaseBindingFragment;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so the double-checked lock below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists, and the second stops two threads
        // that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // The wrapper doubles as an "already injected" flag, so the onResult call happens only
        // once even though both onAttach overloads reach here.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((ResultCallback) generatedComponent()).onResult((TextTranslateFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run during attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the Hilt fragment factory when one is available, and otherwise falls back to the
        // default factory.
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment-wrapped context instead of the
        // plain one.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is non-null only on a repeat attach, and the check then requires the same
        // activity as before.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
