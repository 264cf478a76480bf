/*
 * Abstract base for VoiceTranslateNewActivity. It creates one ActivityComponentManager per
 * instance on first demand and passes the activity to the component's onVoiceTranslateReady during
 * onCreate. It uses the DefaultViewModelFactories factory unless that is null, then the superclass
 * one.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callback2.VoiceTranslateCallback;



import com.garsalix.frame.base.BetterBaseActivity;


public abstract class Hilt_VoiceTranslateNewActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null before generatedComponent is first called. Being volatile, together with the re-check
   * inside the lock, guarantees that concurrent callers share a single manager.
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
    ((VoiceTranslateCallback) generatedComponent())
    .onVoiceTranslateReady((VoiceTranslateNewActivity) this);
    // Follows onVoiceTranslateReady, so that call finishes before the superclass onCreate. The
    // cast throws unless this is a VoiceTranslateNewActivity.
    super.onCreate(savedInstanceState);
  }
}
