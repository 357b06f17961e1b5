/*
 * Bottom popup that picks a start and an end from two string lists, shown in three wheels with a
 * fixed middle wheel holding only "至". Despite the field names, yearWheel shows startItems,
 * monthWheel shows the fixed text and dayWheel shows endItems. selectedYearIndex indexes
 * startItems and selectedMonthIndex indexes endItems. onCreate preselects both from startName and
 * endName, and confirm passes the two indexes to listener, then dismisses.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import app.popup.listener.CancelClickListener;
import app.popup.listener.DaySelectListener;
import app.popup.listener.YearSelectListener;
import app.wheel.ArrayWheelAdapter;
import listener.OnClockSelectListener;

public class CustomClockDate extends BottomPopupView {
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    /**
     * Both indexes start at 0, so an unmatched or empty name leaves index 0 to be reported.
     */
    public int selectedYearIndex;
    public int selectedMonthIndex;
    public ArrayList<String> startItems, endItems;
    public String startName, endName;
    public OnClockSelectListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_clock_data;
    }

    @Override
    public final void onCreate() {
        yearWheel = findViewById(R.id.weekWheel);
        monthWheel = findViewById(R.id.timeStart);
        dayWheel = findViewById(R.id.timeEnd);
        yearWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        ArrayList data = new ArrayList<>();
        data.add("至");
        yearWheel.setAdapter(new ArrayWheelAdapter<>(startItems));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(data));
        dayWheel.setAdapter(new ArrayWheelAdapter<>(endItems));
        // Both select listeners receive this popup; no listener is attached to the middle wheel.
        yearWheel.setOnItemSelectedListener(new YearSelectListener(this));
        dayWheel.setOnItemSelectedListener(new DaySelectListener(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new CancelClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(null);
        TextView confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setTextColor(XPopup.getPrimaryColor());
        confirmBtn.setOnClickListener(v -> {
            // listener is called without a null check, so the constructor must be given one.
            listener.onSelect(selectedYearIndex, selectedMonthIndex);
            dismiss();
        });
        if (yearWheel != null && !TextUtils.isEmpty(startName) && startItems.contains(startName)) {
            // Example: startItems ["08:00", "09:00"] with startName "09:00" selects index 1 and
            // scrolls the first wheel there.
            selectedYearIndex = startItems.indexOf(startName);
            yearWheel.setCurrentItem(selectedYearIndex);
        }
        if (dayWheel != null && !TextUtils.isEmpty(endName) && endItems.contains(endName)) {
            selectedMonthIndex = endItems.indexOf(endName);
            dayWheel.setCurrentItem(selectedMonthIndex);
        }
    }

    public CustomClockDate(Context context, ArrayList<String> startItems, ArrayList<String> endItems, String startName,
                           String endName, OnClockSelectListener listener) {
        super(context);
        this.startItems = startItems;
        this.endItems = endItems;
        this.startName = startName;
        this.endName = endName;
        this.listener = listener;
    }
}
