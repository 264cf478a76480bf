/*
 * Lazily builds a Hilt fragment component for the TicketCropFragment subclass and injects into it
 * once, via TicketCropInjector.injectTicketCrop, when it first attaches. generatedComponent
 * supplies the component. injectIfNecessary assigns the context wrapper and then asks for it.
 * getContext and onGetLayoutInflater return that wrapper, which is null until attach.
 */
package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class TicketCropHiltBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. This null is the condition for injecting, and getContext
     * returns the field untouched.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so a manager set while holding the lock becomes visible to threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // A later attach must target the activity the existing wrapper resolves to; otherwise
        // checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            // super.getContext is used because the overridden getContext would return the null
            // wrapper here. The cast that follows requires the runtime class to be
            // TicketCropFragment.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((TicketCropInjector) this.generatedComponent()).injectTicketCrop((TicketCropFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when Hilt returns none.
        if (null != factory) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context bound to this fragment, not only the activity.
        return LayoutInflater.from(new FragmentContextWrapper(baseInflater, this));
    }
}
