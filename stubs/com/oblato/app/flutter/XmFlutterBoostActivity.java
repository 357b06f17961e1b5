// Stand-in for the app's Flutter page host (a FlutterBoost activity; the Flutter module and engine are not rebuilt):
// shows the route and the arguments the page was opened with.
package com.oblato.app.flutter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class XmFlutterBoostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("url") + "\n" + getIntent().getSerializableExtra("url_param"));
        setContentView(text);
    }
}
