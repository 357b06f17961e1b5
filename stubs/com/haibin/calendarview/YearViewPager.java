// Stand-in for CalendarView's YearViewPager (com.haibin:calendarview): the year pages (kept hidden by the stand-in).
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    public YearViewPager(Context context) {
        super(context);
    }
}
