/*
 * Base for a Hilt-injected binding fragment used by UploadDocumentFragment. On attach it wraps the
 * host context in a FragmentContextWrapper, builds the fragment component once, and has it inject
 * the concrete fragment through UploadDocumentInjector. From then on, getContext and the layout
 * inflater expose the wrapped context, so lookups reach the fragment component. ViewModels use
 * Hilt's fragment factory when one exists.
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

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;

import app.ui.base.BaseBindingFragment;

public abstract class BaseInjectFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by inject(). Before that it is null, which is what getContext() returns; once it is
     * non-null, no second injection happens.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates exactly one FragmentComponentManager even across threads. The
        // volatile field keeps a half-built manager from being seen.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated here a context that resolves to this
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = false;
        // Re-attaching the same instance is allowed only while the wrapper resolves to this same
        // activity; a different activity fails the state check below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        } else {
            // Reached only when Hilt provides no fragment factory for this fragment.
            return super.getDefaultViewModelProviderFactory();
        }
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext() is needed because this class's getContext() still returns null at
            // this point.
            Context baseContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(baseContext, this);
            // The casts require the component to implement UploadDocumentInjector and this object
            // to be an UploadDocumentFragment, or a ClassCastException is thrown.
            UploadDocumentInjector injector = (UploadDocumentInjector) this.generatedComponent();
            injector.injectUploadDocument((UploadDocumentFragment) this);
        }
    }
}
