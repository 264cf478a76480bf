package app.idphoto.spec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import app.support.lifecycle.util.BufferUtil;

import inject.component.android.internal.manager.ComponentManager;
import inject.component.android.internal.manager.FragmentContextWrapper;
import inject.component.internal.GeneratedComponent;

public abstract class IdentificationHiltFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponent<Object> {

    public ContextWrapper contextWrapper;

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Runs once per instance. The wrapper also acts as the done flag, so a later attach skips both
     * the wrapping and the injection.
     */
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((SetIdPhotoSpecFragmentInjector) generatedComponent()).
                    injectSetIdPhotoSpecFragment((SetIdPhotoSpecFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Stays null until inject() has run on the first attach.
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The field is volatile so other threads see a fully built
        // manager before they skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFactory = BufferUtil.getViewModelFactory(this);
        return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped too, so views inflated here resolve through this
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(result, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the same activity. A different activity means this
        // instance outlived its host.
        BufferUtil.checkState(contextWrapper == null
                || ComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }
}
