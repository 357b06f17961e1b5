/*
 * Bottom popup that shows the pager_attendance_holiday layout; its only behavior is dismissing
 * itself when the cancel button is tapped.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomAttendanceHolidayPopup extends BottomPopupView {
    public CustomAttendanceHolidayPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pager_attendance_holiday;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.holidayCancelBtn).setOnClickListener(v -> dismiss());
    }
}
