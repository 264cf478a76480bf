/*
 * Hilt-style injection base for a data-binding fragment: on attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds a FragmentComponentManager and passes the fragment, cast
 * to SelectTextTranFragment, to the component's onSelectTextTranReady. The wrapper doubles as the
 * done flag, so both onAttach overloads can call injectIfNeeded without repeating injection.
 * getContext and the layout inflater both expose fragment-wrapped contexts, and the default
 * ViewModel factory comes from Hilt unless Hilt returns null.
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


import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment;


public abstract class InjectingBindingFragment<T extends ViewDataBinding>
        extends app.ui.base.BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Set on first injection and never cleared here; getContext returns it, so it is null until
     * onAttach has run.
     */
    public ContextWrapper contextWrapper;

    /**
     * Created at most once by generatedComponent; volatile so the unlocked first null check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Runs once, because a non-null wrapper marks injection as done. Both casts assume this is a
     * SelectTextTranFragment and that the component implements SelectTextTranCallback;
     * otherwise a ClassCastException is thrown.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Assigned before the callback runs, so a re-entrant injectIfNeeded call during
            // injection finds it non-null and skips.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((SelectTextTranCallback) generatedComponent())
                    .onSelectTextTranReady((SelectTextTranFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result means Hilt supplied no factory, so the superclass default is used instead.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new inflater over a FragmentContextWrapper tied to this fragment, so views
        // inflated through it get a fragment-scoped context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper resolves to
        // this same activity; attaching again to a different activity fails the check.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
