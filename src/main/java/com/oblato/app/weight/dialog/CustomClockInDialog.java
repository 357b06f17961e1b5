/*
 * Centered popup confirming a clock-in. It shows the current time and date, picks a title from the
 * message or the online flag, and closes on the close button. On each creation it also starts an
 * AutoDismissTimer with 4000 for itself.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.popup.listener.AutoDismissTimer;

public class CustomClockInDialog extends CenterPopupView {
    //时间和日期
    public TextView timeView, dateView, closeButton;
    /** false: the clock-in was kept offline and is uploaded later */
    public boolean online = true;
    public String message;

    public CustomClockInDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Leaves message null, so the title depends only on online.
     */
    public CustomClockInDialog(@NonNull Context context, boolean online) {
        this(context, online, null);
    }

    public CustomClockInDialog(@NonNull Context context, boolean online, String message) {
        super(context);
        this.online = online;
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_clock_in;
    }

    @Override
    public final void onCreate() {
        timeView = findViewById(R.id.timeView);
        dateView = findViewById(R.id.dateView);

        Date today = new Date();
        timeView.setText(v_2.a("HH:mm", today));
        // The short weekday name for the Chinese locale is appended right after the date with no
        // separator.
        dateView.setText(v_2.a("yyyy-MM-dd", today) + new SimpleDateFormat("E", Locale.CHINA).format(today));
        TextView titleView = findViewById(R.id.tv_title);
        // A non-null message overrides both fixed titles; otherwise true picks the success text
        // and false picks the offline success text.
        titleView.setText(message != null ? message : online ? "打卡成功" : "离线打卡成功");
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        new AutoDismissTimer(this, 4000).start();
    }
}
