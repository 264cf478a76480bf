/*
 * Wraps a shared ActionHolder so a click runs its action only when more than 600 ms have passed
 * since the previous click, then reports every click to the analytics auto-track helper.
 */
package app.chat.listener;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DebouncedClickListener implements View.OnClickListener {

    public final ActionHolder host;

    @Override //android.view.View.OnClickListener
    public final void onClick(View v) {
        ActionHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "$actionDebouncer");
        long currentClickTime = SystemClock.elapsedRealtime();
        // 两次点击的时间间隔是否超过 600 毫秒
        long l = currentClickTime - host.timestamp;
        boolean b = l > 600L ? true : false;
        // 更新上次点击的时间戳
        host.timestamp = currentClickTime;
        if (b){
            host.action.invoke();// 超过间隔则执行动作
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public DebouncedClickListener(ActionHolder host) {
        this.host = host;
    }
}
