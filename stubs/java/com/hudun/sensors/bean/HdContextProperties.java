// Stand-in for the maker's analytics wrapper (com.hudun.sensors): extra properties sent with an
// event. The list of events a property is meant for is not kept: it goes with the call it is set for.
package com.hudun.sensors.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HdContextProperties {
    private final Map<ContextProperty, Object> values = new LinkedHashMap<>();

    public void setProperty(ContextProperty key, List<HdEvent> events, Object value) {
        values.put(key, value);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<ContextProperty, Object> e : values.entrySet()) {
                json.put(e.getKey().name(), e.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
