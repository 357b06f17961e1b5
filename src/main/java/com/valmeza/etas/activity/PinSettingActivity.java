/*
 * Bottom-anchored, dialog-style activity for setting a PIN. onCreate sizes and animates the window
 * and builds an IfaaBaseInfo for PIN auth from the intent's user ID and transaction type extras.
 * It then binds one CustomKeyboard to both password fields and gives each field its own listener.
 * Back, a touch outside the window and windowBack all go through onBackPressed, which finishes the
 * activity and sends result 102 with a cancel message through AuthResultSender.
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import auth.AuthResultSender;
import base.BaseActivity;
import ui.EnrolledPasswordListener;
import ui.ProvidedPasswordListener;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.R;
import com.valmeza.etas.views.CustomKeyboard;
import com.valmeza.etas.views.PasswordEditText;

public class PinSettingActivity extends BaseActivity {
    public CustomKeyboard keyboard;
    public PasswordEditText providedPassword;
    public PasswordEditText enrolledPassword;
    public TextView wrongPasswordPrompt;

    public String pinText;
    public IfaaBaseInfo ifaaBaseInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();

        // FLAG_NOT_TOUCH_MODAL passes touches outside this window to the windows behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH then also delivers an ACTION_OUTSIDE event here, which
        // onTouchEvent turns into a cancel.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        buildMainView(window);

        Intent intent = this.getIntent();

        this.ifaaBaseInfo = new IfaaBaseInfo(this);
        this.ifaaBaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        this.ifaaBaseInfo.setUserID(intent.getStringExtra("PIN_USER_ID"));

        this.ifaaBaseInfo.setTransactionType(intent.getStringExtra("PIN_KEY_TRANSACTION_TYPE"));

        this.wrongPasswordPrompt = ((TextView) findViewById(R.id.wrong_password_prompt));
        this.providedPassword = ((PasswordEditText) findViewById(R.id.provided_password));
        this.enrolledPassword = ((PasswordEditText) findViewById(R.id.enrolled_password));

        // One keyboard serves both fields. The null checks guard only attach; requestFocus and the
        // listener assignments below require both views to exist in activity_pin_setting.
        this.keyboard = new CustomKeyboard(this);
        if (this.providedPassword != null) {
            this.keyboard.attach(this.providedPassword, false);
        }
        if (this.enrolledPassword != null) {
            this.keyboard.attach(this.enrolledPassword, false);
        }
        this.providedPassword.requestFocus();

        this.providedPassword.listener = new ProvidedPasswordListener(this);
        this.enrolledPassword.listener = new EnrolledPasswordListener(this);
    }

    private void buildMainView(Window window) {
        window.setContentView(R.layout.activity_pin_setting);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so together with BOTTOM
        // gravity the content spans the screen width and sits at the bottom.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.dialog_open_animation);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public final void onBackPressed() {
        this.finish();
        // The activity is finished before the cancel result is sent, and the same 102 code is
        // reported whether the user pressed back, touched outside or called windowBack.
        new AuthResultSender(102, "Operation cancel.").start();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE：点击窗口外部时视为取消
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The View argument fits the signature that android:onClick handlers need.
     */
    public void windowBack(View v) {
        onBackPressed();
    }


}
