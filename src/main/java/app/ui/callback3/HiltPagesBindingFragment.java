package app.ui.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.teldabex.tibetanlanguage.ui.fragment.RCPagesFragment;

import app.support.util.BufferUtil;
import app.ui.base.BaseBindingFragment;
import fileTranslateRecord.component.core.GeneratedComponent;
import fileTranslateRecord.component.managers.ComponentManager;
import fileTranslateRecord.component.managers.FragmentContextWrapper;

/**
 * Hilt-style base for RCPagesFragment. injectIfNeeded casts this to RCPagesFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class HiltPagesBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponent<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field must stay volatile so another thread never sees a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // contextWrapper doubles as the injected flag. Injection runs once even though both
        // onAttach overloads call this.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((PagesFragmentInjector) generatedComponent()).injectPagesFragment((RCPagesFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment is first attached.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = BufferUtil.getViewModelFactory(this);
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails this check. Attaching again to the same
        // activity is allowed.
        BufferUtil.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
