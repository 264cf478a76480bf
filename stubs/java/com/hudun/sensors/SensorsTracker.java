// Stand-in for the maker's analytics wrapper (com.hudun.sensors): each event goes on to the
// Sensors Data SDK (SensorsDataAPI.track), which does nothing until the SDK is initialised.
package com.hudun.sensors;

import com.hudun.sensors.bean.HdCashier;
import com.hudun.sensors.bean.HdClick;
import com.hudun.sensors.bean.HdContextProperties;
import com.hudun.sensors.bean.HdLoginResult;
import com.hudun.sensors.bean.HdLoginType;
import com.hudun.sensors.bean.HdOrder;
import com.hudun.sensors.bean.HdPayment;
import com.hudun.sensors.bean.HdTaskResult;
import com.hudun.sensors.bean.HdView;
import com.hudun.sensors.bean.SensorsUserProfile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    public void trackHdEventClick(HdClick click, HdContextProperties properties) {
        send("HdClick", properties, "hd_title", click.hd_title, "hd_tab_name", click.hd_tab_name, "hd_aname", click.hd_aname,
                "hd_name", click.hd_name, "hd_banner_index", click.hd_banner_index, "hd_module", click.hd_module,
                "hd_click_type", click.hd_click_type == null ? null : click.hd_click_type.name());
    }

    public void trackHdEventView(HdView view, HdContextProperties properties) {
        send("HdView", properties, "hd_aname", view.hd_aname, "hd_name", view.hd_name, "hd_title", view.hd_title,
                "hd_position", view.hd_position);
    }

    public void trackHdEventCashier(HdCashier cashier, HdContextProperties properties) {
        send("HdCashier", properties, "hd_name", cashier.hd_name, "hd_title", cashier.hd_title, "hd_subitem", cashier.hd_subitem);
    }

    public void trackLogin(SensorsUserProfile user, HdLoginType type, String loginId, String reason, HdLoginResult result,
            HdContextProperties properties) {
        send("HdLogin", properties, "uid", user.uid, "login_type", type == null ? null : type.name(), "login_id", loginId,
                "reason", reason, "result", result == null ? null : result.name());
    }

    public void trackTask(String name, float duration, HdTaskResult result, HdContextProperties properties) {
        trackTask("", name, duration, result, properties);
    }

    public void trackTask(String id, String name, float duration, HdTaskResult result, HdContextProperties properties) {
        send("HdTask", properties, "task_id", id, "task_name", name, "duration", duration,
                "result", result == null ? null : result.name());
    }

    public void trackOrder(HdOrder order, int flag, HdContextProperties properties) {
        send("HdOrder", properties, "hd_order_id", order.hd_order_id, "hd_sku", order.hd_sku, "hd_suit_id", order.hd_suit_id,
                "hd_paid_amount", order.hd_paid_amount, "hd_cashier_name", order.hd_cashier_name);
    }

    public void trackPayment(HdPayment payment, int flag, HdContextProperties properties) {
        send("HdPayment", properties, "hd_order_id", payment.hd_order_id, "hd_sku", payment.hd_sku,
                "hd_paid_amount", payment.hd_paid_amount, "hd_result", payment.hd_result == null ? null : payment.hd_result.name());
    }

    private static void send(String event, HdContextProperties properties, Object... pairs) {
        JSONObject json = properties == null ? new JSONObject() : properties.toJson();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (pairs[i + 1] != null) json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        SensorsDataAPI.sharedInstance().track(event, json);
    }
}
