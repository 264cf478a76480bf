/*
 * Abstract Hilt base for a data-binding fragment that builds its Dagger fragment component lazily
 * and injects the fragment once, the first time it attaches. Each onAttach overload calls
 * injectIfNeeded. That method wraps the host context in a FragmentContextWrapper, keeps it, and
 * casts the component to ResultCallback2. It then passes itself, cast to WebTranslateFragment, to
 * onResult, so the concrete instance must be that fragment. getContext and onGetLayoutInflater
 * expose the wrapped context so views and view models use this component.
 */
package app.ui.callback3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SuggestionHiltFragmentBase <T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {


    /**
     * Volatile so the manager built under the lock in generatedComponent is seen fully constructed
     * by every thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Assigned just before injection, so a non-null value means injection has already run.
     */
    public ContextWrapper contextWrapper;

    /**
     * Serialises manager creation; the repeated null check inside it keeps a second manager from
     * being made.
     */
    public final Object componentLock = new Object();

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // When the wrapper is already set, nothing happens, so repeated attaches inject only once.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((
                    ResultCallback2)generatedComponent
            ()).onResult(( WebTranslateFragment)this);

        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null until the first attach, then the Hilt wrapper in place of the host context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt supplies none for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context bound to this fragment's component through the wrapped
        // inflater.
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if a later attach targets a different activity than the stored wrapper's; with no
        // wrapper yet the check passes.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }
}
