/*
 * Abstract base for AiChatActivity. It lazily builds one ActivityComponentManager per instance and
 * hands the activity to the component's apply method at creation. It also prefers the view-model
 * factory from DefaultViewModelFactories over the superclass default.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.AiChatActivityAction;



import com.garsalix.frame.base.BaseActivity;


public abstract class Hilt_AiChatActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until the first generatedComponent call. Being volatile, together with the second null
   * check under componentManagerLock, yields a single manager even when threads race.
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
    ((AiChatActivityAction) generatedComponent())
    .apply((AiChatActivity) this);
    // Runs after apply, so whatever apply sets up exists before the superclass onCreate. The cast
    // throws if the subclass is not AiChatActivity.
    super.onCreate(savedInstanceState);
  }
}
