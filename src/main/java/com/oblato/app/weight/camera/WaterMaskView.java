/*
 * Inflates the camera_watermask layout into this ConstraintLayout and fills its weekday, date and
 * time labels from the Date passed to refreshTime. Until a date arrives, the labels show
 * placeholder text. The address string is kept apart from the address label. setAddress and
 * getAddress both turn null or empty input into an empty string, but neither writes it to a label.
 * Refreshing the time is left to callers: getTime reads the clock without touching the labels.
 */
package com.oblato.app.weight.camera;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 水印
 */
public class WaterMaskView extends ConstraintLayout {

    public View rootView;
    public TextView tvWeek;
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvAddress;
    public String address = "";

    public WaterMaskView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Geocoder(context, Locale.getDefault());
        // Inflating with this view as root attaches the layout's children here. The findViewById
        // lookups that follow search those children, so they must run after this line.
        rootView = View.inflate(getContext(), R.layout.camera_watermask, this);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvWeek = rootView.findViewById(R.id.tv_week);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvTime = rootView.findViewById(R.id.tv_time);
        // Runs last because refreshTime writes to the four labels, which stay null until the
        // lookups above. A null date fills them with placeholders.
        refreshTime(null);
    }

    public TextView getTvAddress() {
        return tvAddress;
    }

    public void setAddress(String address) {
        // Stores an empty string instead of null, so getAddress never returns null.
        this.address = TextUtils.isEmpty(address) ? "" : address;
        setDrawingCacheEnabled(false);
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    /**
     * Returns the clock time at the moment of the call, not the time shown in the labels.
     */
    public long getTime() {
        return System.currentTimeMillis();
    }

    public String getTextColor() {
        return null;
    }

    public void setMLocation(Location location) {

    }

    public final void refreshTime(Date date) {
        if (date != null) {
            // Pattern "E" with Locale.CHINA gives the weekday name in Chinese, whatever the device
            // locale is.
            tvWeek.setText(new SimpleDateFormat("E", Locale.CHINA).format(date));
            String currentDate = v_2.a("yyyy-MM-dd", date);
            tvDate.setText(currentDate);
            String currentHour = v_2.a("HH:mm", date);
            tvTime.setText(currentHour);
        } else {
            tvWeek.setText("--");
            tvDate.setText("0000-00-00");
            tvTime.setText("--:--");
        }

    }

    public TextView getTvHour() {
        return tvTime;
    }
}
