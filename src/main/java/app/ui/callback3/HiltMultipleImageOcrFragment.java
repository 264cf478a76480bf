/*
 * Base for the multiple-image OCR fragment that builds its Hilt component on demand and runs
 * member injection on the first attach. Either onAttach overload leads to inject. inject stores a
 * FragmentContextWrapper around the framework context and then asks the component to inject this
 * object as a MultipleImageOcrFragment. The stored wrapper is what getContext returns and what
 * stops a second injection. The inflater is wrapped the same way, so views inflated for this
 * fragment resolve to its component.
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

import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMultipleImageOcrFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a recheck under componentManagerLock means only one
        // FragmentComponentManager is ever created, even if threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Until inject has stored the wrapper this returns null, whatever the superclass holds.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    // Prefer the Hilt factory when one is available.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory applying = DefaultViewModelFactories.getFragmentFactory(this);
        return applying != null ? applying : super.getDefaultViewModelProviderFactory();

    }

    public final void inject() {
        // The wrapper is assigned before injection, and its presence makes later calls return at
        // once, so injection happens at most once per instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            // The component must implement MultipleImageOcrInjector, and this object must be a
            // MultipleImageOcrFragment, or the casts throw ClassCastException.
            MultipleImageOcrInjector injector = (MultipleImageOcrInjector) generatedComponent();
            injector.inject((MultipleImageOcrFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views created here find this fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the one in the existing wrapper fails with
        // IllegalStateException instead of keeping objects that were injected for the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
