/*
 * Abstract binding fragment that wires Hilt injection by hand. A FragmentComponentManager is
 * created lazily under a lock, and on first attach the context is wrapped in a
 * FragmentContextWrapper and the fragment is injected through the generated component. getContext
 * returns that wrapper, and the layout inflater is wrapped the same way, so views inflated here
 * also see the fragment component. ViewModels prefer Hilt's fragment factory. Injection casts this
 * to RCCopyAndMoveRecordFragment, so a subclass must be that type.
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
import com.teldabex.tibetanlanguage.ui.fragment.RCCopyAndMoveRecordFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until inject() runs, and doubles as the already-injected flag.
     */
    public ContextWrapper componentContext;

    /**
     * Marked volatile so the double-checked lock publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();


    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    // Wraps the attached context once and injects this fragment through its component.
    public final void inject() {
        // Both onAttach overloads call inject(), so this guard makes sure injection happens only
        // once.
        if (componentContext == null) {
            // Calls super.getContext() because this class's own getContext still returns the null
            // wrapper at this point.
            Context baseContext = super.getContext();
            componentContext = new FragmentContextWrapper(baseContext, this);
            ((RecordFragmentCallback) generatedComponent()).onRecordReady((RCCopyAndMoveRecordFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, even though the base fragment may already hold a
        // context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base class factory when Hilt supplies none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context gives views inflated here access to fragment-level
        // bindings.
        Context wrappedContext = new FragmentContextWrapper(layoutInflater, this);
        return LayoutInflater.from(wrappedContext);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a later attach to a different activity, because the stored wrapper still refers
        // to the first one.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        inject();
    }
}
