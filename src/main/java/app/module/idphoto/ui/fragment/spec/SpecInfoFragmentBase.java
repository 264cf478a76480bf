/*
 * Hilt support base for SpecInfoFragment. It lazily creates one FragmentComponentManager and wraps
 * the fragment's context and layout inflater in Hilt's FragmentContextWrapper. Both onAttach
 * overloads call injectContext, which needs generatedComponent and injects the fragment the first
 * time it attaches. getContext returns the wrapper, so it stays null until onAttach has run.
 */
package app.module.idphoto.ui.fragment.spec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecInfoFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of SpecInfoFragment: builds its component on first use and injects the fragment on first attach. */
public abstract class SpecInfoFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked lock below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, under the
        // lock, stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectContext() {
        // Runs once, because later attaches find the wrapper set and skip both the wrapping and
        // the injection. As a result, dependencies are injected a single time.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SpecInfoFragmentInjector) generatedComponent()).injectSpecInfoFragment((SpecInfoFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper rather than the host context; it is null before the first
        // attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's view model factory when it provides one, otherwise the default one.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views get a context that carries this fragment, so Hilt views can reach its
        // component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when reattached to the activity already wrapped. A
        // different activity fails the check with an IllegalStateException.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
