/*
 * Base for the crop fragment that builds a Hilt fragment component on first use and injects the
 * concrete CropOneFragment once, when it attaches. Both onAttach overloads call inject. inject
 * wraps the framework context in a FragmentContextWrapper, and that wrapper also marks that
 * injection has already happened. getContext hands out only this wrapper, so it stays null until
 * inject has run. The layout inflater is wrapped too, so inflated views reach the same component.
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

import com.teldabex.tibetanlanguage.ui.fragment.CropOneFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCBaseCropFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCropOneFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside stops two threads from each creating a manager.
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
        // Callers get the Hilt wrapper instead of super.getContext(), and get null before
        // injection even if the base class already has a context.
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
        // A non-null wrapper means injection is done, so repeated onAttach calls do not inject
        // twice; the cast requires this object to be a CropOneFragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            ((CropOneFragmentInjector) generatedComponent()).inject((CropOneFragment) this);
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
        // Views inflated through this inflater get a context that leads back to this fragment's
        // component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment was already attached to a different activity, checkState throws
        // IllegalStateException; the old wrapper, and what was injected through it, would not
        // match the new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
