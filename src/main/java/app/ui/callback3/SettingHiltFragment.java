/*
 * Base data-binding fragment that injects its RCSettingFragment subclass through Hilt on attach.
 * injectFragment wraps the host context in a FragmentContextWrapper, takes the component from a
 * FragmentComponentManager built on first use, casts it to SettingFragmentInjector and hands the
 * fragment over. The non-null wrapper afterwards blocks a second injection; getContext returns it
 * and onGetLayoutInflater gives inflated views the same kind of wrapped context. A subclass that
 * is not an RCSettingFragment breaks the cast in injectFragment.
 */
package app.ui.callback3;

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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSettingFragment;

public abstract class SettingHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public SettingHiltFragment() {
        super();
    }

    /**
     * Returns the generated component, creating the fragment's {@link FragmentComponentManager} on first use.
     */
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

    /**
     * Wraps the context once and injects this fragment through the generated component.
     *  Hilt 把对象的初始化DI 参数初始化起来
     */
    public final void injectFragment() {
        if (contextWrapper == null) {
            // super.getContext() is read here because this class's getContext returns the wrapper,
            // which is still null at this point.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            SettingFragmentInjector fragment = (SettingFragmentInjector) generatedComponent();
            fragment.injectSettingFragment((RCSettingFragment)this);
        }
    }


    @Override
    public Context getContext() {
        // Null until injectFragment has run during attach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // The base factory is used only when the Hilt lookup yields null.
        return hiltViewModelFactory != null ? hiltViewModelFactory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an earlier attach wrapped a context tied to a different
        // activity; on a same-activity repeat, injectFragment below returns at once because
        // contextWrapper is already set.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectFragment();
    }
}
