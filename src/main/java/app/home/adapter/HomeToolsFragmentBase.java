/*
 * Adds Hilt-style dependency injection to a data-binding fragment. On the first attach,
 * injectIfNecessary wraps the host context and asks a lazily built component to inject the
 * concrete HomeToolsFragment. Until then getContext returns null. The wrapped context also feeds
 * the layout inflater, so inflated views can reach the fragment's component. View models use
 * Hilt's fragment factory when it offers one.
 */
package app.home.adapter;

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

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HomeToolsFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that other threads see the manager once the locked block assigns it.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock=new Object();
  @Override
  public final Object generatedComponent() {
        // double-checked locking: the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

  public ContextWrapper componentContext;
  @Override
  public Context getContext() {
      // Returns the wrapper, not the raw host context, and stays null until onAttach has run
      // injectIfNecessary.
      return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory=
              DefaultViewModelFactories.getFragmentFactory(this);
      // Falls back to the superclass factory only when Hilt's lookup yields null.
      if (factory != null) {
          return factory;
      }

      return super.getDefaultViewModelProviderFactory();
  }

  @java.lang.Override
  public void onAttach(Context context) {
      super.onAttach(context);
      injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context together with this fragment so views inflated from it resolve
      // the fragment's component.
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
  // wraps the host context once, then injects the fragment through its generated component
  public final void injectIfNecessary() {
      if (componentContext == null) {
          // Calls super.getContext because this class's own getContext returns componentContext,
          // which is still null at this point.
          Context context = super.getContext();
          // Setting componentContext before injecting makes any later call skip the block, so
          // injection runs once per instance.
          componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
          ((ToolsFragmentInjector) generatedComponent()).injectHomeToolsFragment((HomeToolsFragment)this);
      }
  }

  @java.lang.Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The first attach passes because componentContext is null; a later attach must resolve to
      // the same activity or checkState throws.
      Preconditions.checkState(
              componentContext == null
                      || FragmentComponentManager.findActivity(componentContext)
                      == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      // Both onAttach overloads end here, and the null check stops the second one from injecting
      // again.
      injectIfNecessary();
  }


}
