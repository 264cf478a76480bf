/*
 * Gives binding fragments Hilt member injection: on first attach it wraps the host context, builds
 * the fragment's component lazily and injects through it. The wrapped context is then what
 * getContext and the layout inflater expose. When Hilt supplies a view-model factory, it is used
 * in place of the default one.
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

import app.ui.base.BaseBindingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt 片段基类
 *
 * 功能：
 * - Dagger Hilt 依赖注入支持
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent; volatile so the unlocked null check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two threads passing the first check
                // together build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper, not the raw host context, so this is null until inject has run
        // during attach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach Hilt view
        // components.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is allowed only to the same activity; a fragment kept and attached to a
        // new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // The null check makes injection run once, although both onAttach overloads call it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is set before injecting, and injection goes through injectCreateSign, so
            // the instance must be an RCCreateSignFragment.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((CreateSignCallback) generatedComponent()).injectCreateSign((RCCreateSignFragment) this);
        }
    }
}
