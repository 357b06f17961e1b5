/*
 * Shows a bottom-anchored PIN entry window with a custom keyboard. onCreate builds an IfaaBaseInfo
 * for PIN authentication from the intent's user id and transaction type, and hands the activity to
 * a PasswordInputListener on the password field. Back, the window's back control and any touch
 * outside the window all finish the activity and start an AuthResultSender with code 102 and a
 * cancel message.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import auth.PasswordInputListener;
import auth.AuthResultSender;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.R;
import com.valmeza.etas.views.CustomKeyboard;
import com.valmeza.etas.views.PasswordEditText;

public class PinAuthActivity extends Activity {

    public IfaaBaseInfo ifaaInfo;
    public PasswordEditText passwordView;
    /**
     * Read from ETASManager once, when the activity object is constructed.
     */
    public int authNumber = ETASManager.getAuthNumber();
    public TextView wrongPasswordPrompt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Not-touch-modal lets outside touches pass to windows behind. Watch-outside-touch still
        // delivers an ACTION_OUTSIDE event here, which onTouchEvent treats as cancel.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setContentView(R.layout.activity_pin_auth);
        window.setLayout(-1, -2);//-1设置宽度填充父容器，-2设置高度自适应window容器
        window.setWindowAnimations(R.style.dialog_open_animation);//设置窗口打开时首先加载的动画
        window.setGravity(Gravity.BOTTOM);//设置窗口位于屏幕底部

        Intent intent = getIntent();
        ifaaInfo = new IfaaBaseInfo(this);
        ifaaInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        // getStringExtra returns null for a missing key, and that null is passed on as it is.
        ifaaInfo.setUserID(intent.getStringExtra("PIN_USER_ID"));
        ifaaInfo.setTransactionType(intent.getStringExtra("PIN_KEY_TRANSACTION_TYPE"));

        wrongPasswordPrompt = findViewById(R.id.wrong_password_prompt);
        passwordView = findViewById(R.id.verify_password);
        CustomKeyboard mCustomKeyboard = new CustomKeyboard(this);
        if (passwordView != null) {
            mCustomKeyboard.attach(passwordView, true);
        }
        passwordView.listener = new PasswordInputListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Closes first, then reports cancel code 102.
        finish();
        new AuthResultSender(102, "Operation cancel.").start();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // An ACTION_OUTSIDE touch counts as cancel, the same as back.
        if ( MotionEvent.ACTION_OUTSIDE == event.getAction()){
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The View parameter fits the signature that onClick handlers named in layout XML use. It
     * leads to the same cancel path as back.
     */
    public void windowBack(View view) {
        onBackPressed();
    }
}
