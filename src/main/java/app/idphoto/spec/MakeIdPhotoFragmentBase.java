/*
 * Gives a data-binding fragment Hilt dependency injection. It lazily builds one
 * FragmentComponentManager, wraps the host context once on the first attach, and then injects the
 * fragment through MakeIdPhotoInjector. getContext returns that wrapper, and layout inflaters and
 * the default ViewModel factory also go through Hilt, so views and view models resolve
 * dependencies from the fragment's component. Attaching again to a different activity fails a
 * state check.
 */
package app.idphoto.spec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MakeIdPhotoFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Null until injectContext first runs, and non-null afterwards, so it also marks that
     * injection has already happened.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads call this, so only the first call does any work. The cast requires
     * the concrete subclass to be MakeIdPhotoFragment, or it throws ClassCastException.
     */
    public final void injectContext() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's own getContext returns the wrapper,
            // which is still null at this point.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((MakeIdPhotoInjector) generatedComponent()).injectMakeIdPhotoFragment((MakeIdPhotoFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Unlike the base Fragment, this returns null until onAttach has run injectContext.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's fragment factory is preferred, and the framework default is used only when Hilt
        // returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A fresh wrapper on each call lets views inflated by this fragment reach its Hilt
        // component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Before the first attach the wrapper is null, so that attach always passes. Later
        // attaches pass only when the wrapper's activity is this same activity.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with the given message when sameActivity is false, before any injection is tried.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
