/*
 * Abstract base for StarterActivity. It lazily creates one ActivityComponentManager per instance
 * and hands the activity to the component's onStarterReady at creation. It also prefers the
 * view-model factory from DefaultViewModelFactories over the BaseActivity default.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.StarterActivityCallback;



import com.garsalix.frame.base.BaseActivity;


public abstract class Hilt_StarterActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent first runs. The volatile field and the second null check under
   * componentManagerLock make racing threads end up with one shared manager.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the generated component, creating the manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory requestedFactory = DefaultViewModelFactories.getActivityFactory(this);
    return requestedFactory != null ? requestedFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((StarterActivityCallback) generatedComponent())
    .onStarterReady((StarterActivity) this);
    // Comes after onStarterReady so that call is done before the superclass onCreate. The cast
    // fails unless the subclass is StarterActivity.
    super.onCreate(savedInstanceState);
  }
}
