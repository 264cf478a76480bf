/*
 * Application entry that sets up the translation module at startup and keeps a process-wide
 * context and activity stack. onCreate stores the instance, hooks the lifecycle callbacks,
 * installs the crash handler and builds TransInit. The callbacks add activities to and remove them
 * from ActivityStack, and release the NLS client once no activity is left on top.
 */
package com.hd.trans.ui.base;

import app.sdk.core.framework.manager.ActivityStack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.hd.trans.framework.tools.CrashHandler;

public class APP extends Application {
	
	public static Application instance;
	public static Context getAppContext()
	{
		// Falls back to the TransInit context when onCreate has not run yet or another Application
		// class is in use.
		return instance == null ? TransInit.getTransApplicationContext() : instance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
		CrashHandler.getInstance().init(this);
		TransInit.Builder(this).setThemeColor("#FF0086FF")//设置主色
				.setIsOpenDomainSwitch(true)// 增加垂直分类
				.setIsOpenOfflineTrans(true)
				.setIsOpenHuaweiService(true).build();
	}
	public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks=new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			ActivityStack.getInstance().addActivity(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			ActivityStack.getInstance().removeActivity(activity);
			if(ActivityStack.getInstance().getTopActivity()==null) {
				TransInit.releaseNlsClient();
			}
		}
	};
	@Override
	public void onTerminate() {
		unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
		super.onTerminate();
	}
	@Override
    public Resources getResources() {
        // Every lookup resets the Configuration to defaults, font scale 1 among them, so device
        // settings do not change resource values such as text size.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }
}
