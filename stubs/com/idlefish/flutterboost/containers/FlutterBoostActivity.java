// Stand-in for FlutterBoost's page container (com.idlefish.flutterboost), a host program that needs the Flutter engine:
// a plain screen showing the route (extra "url") and the arguments (extra "url_param") it was opened with.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class FlutterBoostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder(String.valueOf(getIntent().getStringExtra("url")));
        Serializable params = getIntent().getSerializableExtra("url_param");
        if (params instanceof Map) {
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) params).entrySet()) {
                text.append('\n').append(e.getKey()).append(" = ").append(e.getValue());
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
