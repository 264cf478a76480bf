/*
 * Hilt-aware base for data-binding fragments. It creates the fragment's component manager lazily
 * and swaps the host context for a Hilt FragmentContextWrapper on first attach. Its getContext
 * returns that wrapper, and the injectIfNeeded step injects the fragment through a
 * TranslationResultInjector. Layout inflaters are also wrapped so inflated views see the Hilt
 * context. The default ViewModel factory comes from Hilt when it gives one.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so other threads see a fully built manager after the lock is released.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null check skips the lock once built, and the second
        // stops two threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the context and injects the fragment on first attach
    public final void injectIfNeeded() {
        // The null check makes repeated attach calls inject only once. The casts mean the concrete
        // instance must be an RCTranslationResultFragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((TranslationResultInjector) generatedComponent()).inject((RCTranslationResultFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // This is null until injectIfNeeded has run on attach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory only when Hilt returns none.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment's Hilt context.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists but belongs to a different activity, as happens when a
        // retained fragment is attached again.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
