/*
 * Gives ScanQRCodeActivity a lazily built Hilt activity component and Hilt's view-model factory.
 * The first generatedComponent call creates the component manager and every later call reuses it.
 * onCreate casts the component to its injector and fills the subclass before the superclass's
 * onCreate runs.
 */
package com.teldabex.tibetanlanguage.ui.activity.qrcode;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.os.Bundle;

import com.garsalix.frame.base.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import app.camera.preview.ScanQrCodeActivityInjector;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ScanQRCodeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**组件管理器，延迟创建*/
    public volatile ActivityComponentManager componentManager;
    /**组件管理器的锁对象*/
    public final Object componentManagerLock = new Object();

    /**获取生成的组件*/
    @Override
    public final Object generatedComponent() {
        //双重上锁的单例模式
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The check is repeated under the lock so two threads that both saw null create
                // only one manager, and volatile lets them see the finished object.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory onViewModelProviderFactory = DefaultViewModelFactories.getActivityFactory(this);
        if (onViewModelProviderFactory != null) {
            return onViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    //先注入依赖，再调用父类
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ScanQrCodeActivityInjector) generatedComponent()).inject((ScanQRCodeActivity) this);
        // Injection comes before this call so injected fields are already set while super.onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }
}
