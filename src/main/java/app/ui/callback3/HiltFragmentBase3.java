/*
 * A base class for binding fragments that take part in Hilt injection. The component manager is
 * created lazily under a lock. On the first attach, the host context is wrapped and the fragment
 * is injected through the generated component. Because getContext returns that wrapper, it is null
 * until onAttach runs. Layout inflation and the default view-model factory also go through Hilt's
 * fragment wrappers.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase3<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initInjector() {
        // The null check makes injection run once per instance, so later attaches reuse the first
        // wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    new FragmentContextWrapper(context, this);
            ((ResultCallback3) this.generatedComponent())
                    .onResult((PdfOcrFragment2) this);
        }
    }

    @Override
    public Context getContext() {
        // This is the Hilt wrapper rather than the raw host context, and it stays null until
        // initInjector has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createHiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // When Hilt supplies no factory, the default from the superclass is used.
        if (createHiltFactory != null) {
            return createHiltFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only if it resolves to the same activity as the stored
        // wrapper; a different activity fails the check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjector();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so that views inflated for this fragment see the Hilt fragment
        // context.
        return LayoutInflater.from(
                new FragmentContextWrapper(layoutInflater, this));
    }

}
