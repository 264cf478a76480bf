/*
 * Base binding fragment that wires Hilt injection by hand: on attach it wraps the context in a
 * FragmentContextWrapper once, then asks the lazily created component to inject the fragment. The
 * same wrapper backs getContext, layout inflation is routed through a fragment-scoped wrapper, and
 * the default ViewModel factory comes from Hilt when one is available.
 */
package app.measure.area;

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

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;

public abstract class InjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Lock for the double-checked creation of componentManager, which is volatile so other threads
     * see a fully built manager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public final void injectIfNeeded() {
        // A non-null wrapper marks the fragment as already injected, so repeated attach calls
        // inject only once.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The injection call that follows casts this to AutoMeasureFragment, so any other
            // subclass fails with a ClassCastException.
            this.contextWrapper = new FragmentContextWrapper(context, this);
            ((FragmentInjector) this.generatedComponent()).injectFragment((AutoMeasureFragment) this);
        }
    }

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a reattach to an activity other than the one the existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    /**
     * Returns null until onAttach has created the wrapper.
     */
    public Context getContext() {
        return this.contextWrapper;
    }

}
