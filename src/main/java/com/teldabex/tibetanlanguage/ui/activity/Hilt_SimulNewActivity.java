/*
 * Abstract base for SimulNewActivity. It lazily makes one ActivityComponentManager per instance
 * and passes the activity to the component's onSimulNewReady inside onCreate. The view-model
 * factory is the one from DefaultViewModelFactories when present, else the superclass default.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.SimulNewActivityCallback;



import com.garsalix.frame.base.BetterBaseActivity;


public abstract class Hilt_SimulNewActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent is first called. The volatile read and the second null check
   * under componentManagerLock stop two threads from each creating a manager.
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
    ((SimulNewActivityCallback) generatedComponent())
    .onSimulNewReady((SimulNewActivity) this);
    // Placed after onSimulNewReady so that call completes before the superclass onCreate. The cast
    // throws unless the subclass is SimulNewActivity.
    super.onCreate(savedInstanceState);
  }
}
