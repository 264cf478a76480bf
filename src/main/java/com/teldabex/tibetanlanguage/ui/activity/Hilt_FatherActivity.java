/*
 * Abstract base for FatherActivity. It lazily creates one ActivityComponentManager per instance
 * and passes the activity to the component's apply method during creation. Its view-model factory
 * comes from DefaultViewModelFactories unless that lookup returns null.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.ActivityAction;



import com.garsalix.frame.base.BetterBaseActivity;


public abstract class Hilt_FatherActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Stays null until generatedComponent first runs. The volatile field and the repeated null check
   * inside the lock ensure only one manager is built when threads race.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the generated component, creating the manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory requestedFactory = DefaultViewModelFactories.getActivityFactory(this);
    return requestedFactory != null ? requestedFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ActivityAction) generatedComponent())
    .apply((FatherActivity) this);
    // Called after apply so its setup is done before the superclass onCreate. The cast fails
    // unless this is a FatherActivity.
    super.onCreate(savedInstanceState);
  }
}
