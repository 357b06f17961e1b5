// Written from its callers (missing from the tree): the screen that shows an operator's clause page (WebAuthView) when
// the theme does not show it inside the auth dialog; back closes it.
package com.geetest.onelogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.geetest.onelogin.WebAuthView;

public class OneLoginWebActivity extends Activity {
    private WebAuthView webAuthView;

    public static void start(Activity activity, String title, String url, boolean customTitle) {
        activity.startActivity(new Intent(activity, OneLoginWebActivity.class).putExtra("title", title)
                .putExtra("url", url).putExtra("customTitle", customTitle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        Intent intent = getIntent();
        webAuthView = new WebAuthView(this, intent.getStringExtra("title"), intent.getStringExtra("url"), intent.getBooleanExtra("customTitle", false));
        webAuthView.setCallback(this::finish);
        webAuthView.attachTo(root);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return webAuthView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webAuthView.release();
        super.onDestroy();
    }
}
