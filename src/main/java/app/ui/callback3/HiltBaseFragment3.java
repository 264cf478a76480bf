/*
 * Gives binding fragments Hilt-style wiring. On attach, the host context is wrapped once in a
 * FragmentContextWrapper, and the fragment is handed to the generated component, which is created
 * lazily under a lock. getContext returns that wrapper, so it is null until the first attach. The
 * layout inflater is also rebuilt over a wrapper, and view models come from Hilt's fragment
 * factory when one exists. The inject cast expects the component to be a PhotoTransResultCallback
 * and this fragment to be a PhotoTransResultFragment.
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
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment3<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<java.lang.Object> {

    /**
     * Null until the first inject; its null state is what makes inject run once and what
     * onAttach(Activity) checks.
     */
    public ContextWrapper contextWrapper;

    /**
     * Used only to guard the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile, so a manager published inside the synchronized block is seen fully by threads that
     * read it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wraps the host context and injects this fragment, only on the first call.
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is assigned before the component call, so a re-entrant inject during
            // accept finds it set and does nothing.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((PhotoTransResultCallback) generatedComponent()).accept((PhotoTransResultFragment) this);
        }
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Returns the wrapper, not the raw host context; before inject has run, this is null.
        return contextWrapper;
    }

    /**
     * Uses Hilt's fragment factory when there is one, else the default factory.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // In AndroidX, super.onAttach(Context) also calls the Activity overload when there is a
        // host activity, so inject may already have run; the null check makes this second call a
        // no-op.
        super.onAttach(context);
        inject();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.view.LayoutInflater onGetLayoutInflater(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater together with this fragment, so views inflated from it get a context
        // that refers back to the fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @java.lang.Override()
    @SuppressWarnings(value = {"deprecation", "RedundantSuppression"})
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach or a reattach to the same activity; a different activity after
        // the wrapper exists fails, because the wrapper still holds the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read stops two threads from each creating one.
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
