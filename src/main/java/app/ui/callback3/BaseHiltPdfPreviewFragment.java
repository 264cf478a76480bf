/*
 * Adds Hilt injection to a data-binding PDF preview fragment. On the first attach, injectIfNeeded
 * wraps the base context and hands the fragment, cast to RCPDFPreviewFragment, to the component's
 * showPdfPreview, so the concrete subclass must be an RCPDFPreviewFragment. The componentContext
 * field marks that injection happened and is what getContext returns. The fragment component
 * manager is created lazily under a lock, and layout inflation and the default ViewModel factory
 * go through Hilt.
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

import com.teldabex.tibetanlanguage.ui.fragment.RCPDFPreviewFragment;
import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltPdfPreviewFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Stays null until the first attach.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check prevents a second manager.
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Inject only once, even if onAttach runs more than once
        if (componentContext == null) {
            // super.getContext() is needed because this class's getContext would return the
            // still-null componentContext.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((PdfPreviewCallback) generatedComponent()).showPdfPreview((RCPDFPreviewFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory only when Hilt supplies none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null)
            return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first gives the fragment its base context before the wrapper is built from
        // it.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true on a first attach; it becomes false only when the fragment was already
        // injected for a different activity, and then checkState throws IllegalStateException.
        boolean valid = true;
        // Require that the context be absent or the same as the given activity
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity)
            valid = false;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
