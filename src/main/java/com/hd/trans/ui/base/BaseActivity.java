/*
 * Base for the app's screens: it sets a transparent status bar, hides the soft keyboard on taps
 * outside a focused text field, watches connectivity and relays event-bus messages. onCreate picks
 * a network callback on API 24 and above, or the older receiver below that, and onDestroy gives
 * either one back. When the network returns, onNetChanged posts an event tagged with this class,
 * and onMessage drops events from its own class, so only other screens react. onSaveInstanceState
 * uses reflection to call noteStateNotSaved on the activity's fragment host and caches what it
 * finds.
 */
package com.hd.trans.ui.base;

import app.view.debounce.ViewUtils;
import app.sdk.core.ui.network.NetworkCallbackImpl;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hd.trans.R;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.network.INetChangeListener;
import com.hd.trans.network.NetworkChangedReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends TransBaseActivity implements INetChangeListener {
	/**
	 * Lets content draw under the status bar and makes the bar transparent.
	 */
	public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
		
	}

    /**
	 * 手指抬起时，若焦点在输入框上且触点位于输入框之外，则隐藏软键盘
	 * 
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			View v = getCurrentFocus();
			boolean shouldHideKeyboard = false;
			if (v instanceof EditText) {
				// Bounds are window coordinates with strict edges: an EditText at left 0, top 100,
				// 300 wide and 50 tall keeps the keyboard for taps with 0<x<300 and 100<y<150,
				// while a tap at y=200 hides it.
				int[] location = {0, 0};
				v.getLocationInWindow(location);
				int left = location[0];
				int top = location[1];
				int bottom = top + v.getHeight();
				int right = left + v.getWidth();
				shouldHideKeyboard = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
			}
			if (shouldHideKeyboard) {
				IBinder binder = v.getWindowToken();
				if (null != binder) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				// input_edit keeps its focus even though the keyboard closes; any other field
				// loses focus.
				if (v.getId() != R.id.input_edit) {
					v.clearFocus();
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	@Override
	public void initViews() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}
	@Override
	public Resources getResources() {
		Resources resources = super.getResources();
		Configuration configuration = new Configuration();
		configuration.setToDefaults();
		resources.updateConfiguration(configuration,resources.getDisplayMetrics());
		return resources;
	}
	@Override
	public void registerEventBus() {
		// EventBus rejects a second register of the same subscriber, so registration is checked
		// first.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	/**
	 * 取消事件总线
	 */
	@Override
	public void unregisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread; null events are skipped.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(HuDunEvent<?> event) {
		if (event == null)
			return;
		if (event.getFromCls() != null && event.getFromCls().equals(this.getClass()))
			return;
		handleEvent(event);
	}

	/**
	 * Subclasses override this to act on events from other screens; the base does nothing.
	 */
	public void handleEvent(HuDunEvent<?> event) {
		// 处理不同的消息
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only the first activity created fills this in; ViewUtils.bindActivity below casts it to
		// Application.
		if(TransInit.getTransApplicationContext()==null){
			TransInit.setTransApplicationContext(getApplicationContext());
		}
		Window window = getWindow();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH){
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		super.onCreate(savedInstanceState);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
			// A default NetworkRequest with no capabilities added.
			ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkRequest.Builder builder = new NetworkRequest.Builder();
			NetworkRequest request = builder.build();
			ConnectivityManager.NetworkCallback callback = new NetworkCallbackImpl(this);
			connectivityManager.requestNetwork(request, callback);
			networkCallback = callback;
		}else {
			NetworkChangedReceiver.registerObserver(this);
		}
			ViewUtils.bindActivity(this, (Application) TransInit.getTransApplicationContext());
	}

	@Override
	public void onResume() {
		super.onResume();
	
			ViewUtils.bindActivity(this, (Application) TransInit.getTransApplicationContext());
		
	
	}

	/** The connectivity callback onCreate asks for (API 24 and above); given back in onDestroy. */
	private ConnectivityManager.NetworkCallback networkCallback;

	@Override
	public void onDestroy() {
		super.onDestroy();
		NetworkChangedReceiver.unregisterObserver(this);
		if (networkCallback != null) {
			((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
		}
	}

	public Method noteStateNotSavedMethod;
	public Object fragmentManagerObject;
	public String[] hostClassNames = {
			"Activity",
			"FragmentActivity"
	};

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// Cached from an earlier save: the found method and fragment host are reused instead
			// of searching again.
			if (noteStateNotSavedMethod != null && fragmentManagerObject != null) {
				noteStateNotSavedMethod.invoke(fragmentManagerObject);
				return;
			}
			Class cls = getClass();
			// Climbs to the first superclass named Activity or FragmentActivity, where mFragments
			// is declared; if neither is found, getSuperclass ends at null and the outer catch
			// takes the exception.
			do {
				cls = cls.getSuperclass();
			} while (!hostClassNames[0].equals(cls.getSimpleName()) && !hostClassNames[1].equals(cls.getSimpleName()));
		
			try {
				Field fragmentMgrField = cls.getDeclaredField("mFragments");
				fragmentMgrField.setAccessible(true);
			
				Object fragmentMgr = fragmentMgrField.get(this);
				fragmentManagerObject = fragmentMgr;
			
				Method noteStateNotSavedMethod = null;
				Class[] types = new Class[]{
				};
				Class fragmentMgrCls2 = fragmentMgr.getClass();
			
				// Looks for a no-argument noteStateNotSaved from the host's own class up to
				// Object; if it is not found, the field stays null and the search runs again on
				// the next save.
				while (true) {
					if (fragmentMgrCls2 != Object.class) {
						try {
							noteStateNotSavedMethod = fragmentMgrCls2.getDeclaredMethod("noteStateNotSaved", types);
							
							 break;
						} catch (Exception ex) {
							// 当前类中没有该方法，继续在父类中查找
						}
						fragmentMgrCls2 = fragmentMgrCls2.getSuperclass();
						continue;
					} else {
					
						break;
					}
				}
				this.noteStateNotSavedMethod = noteStateNotSavedMethod;
				if (noteStateNotSavedMethod != null) {
					noteStateNotSavedMethod.invoke(fragmentMgr);
					return;
				}
			} catch (Exception e){
				e.printStackTrace();
			} finally {
				cls.getSuperclass();
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public void onNetChanged(boolean connected) {
		if(connected) {
			// Code 700 with the sender class; it is only posted on connect, and losing the network
			// posts nothing.
			HuDunEvent<Class<? extends BaseActivity>> event = new HuDunEvent<Class<? extends BaseActivity>>(700, getClass());
			EventBus.getDefault().post(event);
		}
	}

}
