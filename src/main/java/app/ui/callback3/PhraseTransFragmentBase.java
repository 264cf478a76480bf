/*
 * Hilt base for PhraseTransFragment that injects the subclass through a lazily built fragment
 * component. On attach it wraps the host context once in componentContext, then calls accept on
 * the component with this fragment. Both onAttach overloads route through injectIfNeeded, and its
 * null check keeps that to one injection. The Activity overload also rejects reattachment to a
 * different activity.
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

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PhraseTransFragmentBase<ViewBinding extends ViewDataBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and returned by getContext, which therefore yields null before then.
     */
    public ContextWrapper componentContext;
    public final Object lock = new Object();
    /**
     * Volatile and paired with lock, so the manager built in generatedComponent is seen fully
     * constructed by every thread.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation; the repeat inside synchronized keeps a
        // race from building two managers.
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
     * Requires this object to be a PhraseTransFragment and the component to be a
     * PhraseTransCallback, or the casts fail.
     */
    public final void injectIfNeeded() {
        // On first attach, wrap the host context and inject the fragment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((PhraseTransCallback) this.generatedComponent()).accept((PhraseTransFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes since no wrapper exists; afterwards the wrapper's activity must
        // match the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so inflated views see this fragment's component context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
