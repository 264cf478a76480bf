/*
 * Abstract base for MotherActivity. It builds one ActivityComponentManager per instance on first
 * need and hands the activity to the component's attachTo during onCreate. It takes the view-model
 * factory from DefaultViewModelFactories, falling back to the superclass when that is null.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.ActivityCallback;



import com.garsalix.frame.base.BetterBaseActivity;


public abstract class Hilt_MotherActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null before the first generatedComponent call. Being volatile, plus the inner null check under
   * the lock, means racing threads share one manager.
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
    ((ActivityCallback) generatedComponent())
    .attachTo((MotherActivity) this);
    // Comes after attachTo, so that call finishes before the superclass onCreate. The cast fails
    // unless this is a MotherActivity.
    super.onCreate(savedInstanceState);
  }
}
