/*
 * Lets data-binding fragments receive Hilt injection. generatedComponent builds the component
 * manager lazily, and initInjection, called from both onAttach overloads, wraps the host context
 * in a fragment-scoped wrapper before injecting through PdfOcrFragmentInjector. getContext returns
 * that wrapper, so it is null before attachment; layout inflaters are wrapped the same way.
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

import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   
   public final Object componentManagerLock = new Object();
   
   public ContextWrapper contextWrapper;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock stops two threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initInjection() {
      // A non-null wrapper marks injection as done, so when both onAttach overloads run, or
      // onAttach repeats, injection happens once; the cast that follows means the instance must be
      // a PdfOcrFragment.
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         ((PdfOcrFragmentInjector)this.generatedComponent()).injectPdfOcrFragment((PdfOcrFragment)this);
      }
   }

   @Override
   public Context getContext() {
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      return factory != null?factory:super.getDefaultViewModelProviderFactory();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initInjection();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a repeated attach the existing wrapper must belong to the same activity; a different
      // one fails this state check before initInjection is reached.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initInjection();
   }
}
