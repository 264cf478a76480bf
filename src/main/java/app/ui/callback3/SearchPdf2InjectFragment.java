/*
 * Base for data-binding fragments that take part in Hilt injection. Both onAttach overloads call
 * injectIfNecessary. On the first call it wraps the host context in a FragmentContextWrapper, then
 * injects this fragment through the component from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment, and the
 * default ViewModel factory comes from Hilt when it supplies one.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchPdf2InjectFragment<T extends ViewDataBinding> extends
    BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The contextWrapper doubles as the injected flag, so injection runs once per instance even
     * though both onAttach overloads call this; nothing in this class clears it.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns the still-null
            // wrapper; the cast to RCSearchPDF2Fragment throws unless that is the concrete
            // subclass.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(),
                this);
            ((PdfSearchInjector) generatedComponent()).injectPdfSearch(
                (RCSearchPDF2Fragment) this);
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before the first onAttach, since the wrapper is only set there.
        return this.contextWrapper;
    }

    @Override
    // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createInternal = DefaultViewModelFactories.getFragmentFactory(this);
        if (createInternal != null) {
            return createInternal;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(
            super.onGetLayoutInflater(bundle), this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach must resolve to the
        // same activity, otherwise checkState throws with this message.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
