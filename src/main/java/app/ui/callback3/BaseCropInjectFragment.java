/*
 * Base for a Hilt-injected crop fragment. Whichever onAttach overload runs first wraps the host
 * context in a FragmentContextWrapper, lazily builds the fragment component, and has it inject the
 * concrete RCCropTranFragment through CropTranFragmentCallback. After that, getContext and the
 * layout inflater both expose the wrapped context, so inflated views and context lookups reach the
 * fragment-level component. ViewModels default to Hilt's fragment factory.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCBaseCropFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCropTranFragment;


public abstract class BaseCropInjectFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until inject() first runs; once set, it marks injection as done, and it is the only
     * value getContext() returns.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Volatile field plus the lock means only one FragmentComponentManager is ever built.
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
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater itself is wrapped, so views inflated by this fragment get a context tied to
        // this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = false;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper still leads
        // to this same activity; attaching one instance to a different activity makes checkState
        // fail with the message below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null before inject() has run, since it reads componentContext rather than
        // super.getContext().
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    public final void inject() {
        // The null check makes repeated calls no-ops, so the second onAttach overload in the same
        // attach does not inject again.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(baseContext, this);
            // Both casts must hold: the component has to implement CropTranFragmentCallback and
            // this object has to be an RCCropTranFragment, or a ClassCastException is thrown.
            CropTranFragmentCallback component = (CropTranFragmentCallback) this.generatedComponent();
            component.inject((RCCropTranFragment) this);
        }
    }
}
