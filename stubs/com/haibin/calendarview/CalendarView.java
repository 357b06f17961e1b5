// Stand-in for CalendarView (com.haibin:calendarview, partly obfuscated): month pages (b), week pages (c, hidden) and
// year pages (e, hidden). The app's MonthView/WeekView classes come from the month_view/week_view attributes; days
// carry the schemes of setSchemeDate, drawn as one dot each in its own colour; a tap selects a day, and a month paged to
// selects its first day (the current month: today).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    public interface e_2 {
        // onCalendarSelect
        void a(Calendar calendar);
    }

    public final MonthViewPager b;
    public final ViewPager c;
    public final YearViewPager e;
    private final String monthViewClass;
    private final String weekViewClass;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final List<BaseView> pages = new ArrayList<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private e_2 listener;
    Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue(NS, "month_view");
        weekViewClass = attrs == null ? null : attrs.getAttributeValue(NS, "week_view");
        b = new MonthViewPager(context);
        c = new ViewPager(context);
        e = new YearViewPager(context);
        c.setVisibility(GONE);
        e.setVisibility(GONE);
        int monthHeight = (int) (getResources().getDisplayMetrics().density * 300);
        addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, monthHeight));
        addView(c, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, monthHeight / 6));
        addView(e, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, monthHeight));
        b.setAdapter(new Pages(true, (MAX_YEAR - MIN_YEAR + 1) * 12));
        b.setCurrentItem((getCurYear() - MIN_YEAR) * 12 + getCurMonth() - 1, false);
        b.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // a month paged to selects its first day (the current month: today) and tells the select listener
            @Override
            public void onPageSelected(int position) {
                Calendar day = new Calendar();
                day.setYear(MIN_YEAR + position / 12);
                day.setMonth(position % 12 + 1);
                day.e = day.getYear() == getCurYear() && day.getMonth() == getCurMonth();
                day.setDay(day.e ? getCurDay() : 1);
                day.d = true;
                applyScheme(day);
                select(day);
            }
        });
        c.setAdapter(new Pages(false, (MAX_YEAR - MIN_YEAR + 1) * 53));
        c.setCurrentItem(weekIndex(today), false);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<>() : map;
        for (BaseView page : pages) {
            for (Calendar day : page.items) {
                applyScheme(day);
            }
            page.invalidate();
        }
    }

    public void setOnCalendarSelectListener(e_2 listener) {
        this.listener = listener;
    }

    void select(Calendar day) {
        selected = day;
        for (BaseView page : pages) {
            page.invalidate();
        }
        if (listener != null) {
            listener.a(day);
        }
    }

    private void applyScheme(Calendar day) {
        Calendar s = schemes.get(day.toString());
        day.setScheme(s == null ? null : s.getScheme());
        day.h = s == null ? 0 : s.h;
        day.i = s == null ? null : s.i;
    }

    private int weekIndex(java.util.Calendar date) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(MIN_YEAR, java.util.Calendar.JANUARY, 1);
        start.add(java.util.Calendar.DAY_OF_MONTH, -(start.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return (int) ((date.getTimeInMillis() - start.getTimeInMillis()) / (7L * 24 * 3600 * 1000));
    }

    // the days of a month page (42, from the Sunday on or before the 1st) or of a week page (7)
    private List<Calendar> days(boolean month, int position) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        int shownMonth;
        if (month) {
            first.set(MIN_YEAR + position / 12, position % 12, 1);
            shownMonth = position % 12;
        } else {
            first.set(MIN_YEAR, java.util.Calendar.JANUARY, 1);
            first.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
            shownMonth = first.get(java.util.Calendar.MONTH);
        }
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> list = new ArrayList<>();
        for (int n = 0; n < (month ? 42 : 7); n++) {
            Calendar day = new Calendar();
            day.setYear(first.get(java.util.Calendar.YEAR));
            day.setMonth(first.get(java.util.Calendar.MONTH) + 1);
            day.setDay(first.get(java.util.Calendar.DAY_OF_MONTH));
            day.d = first.get(java.util.Calendar.MONTH) == shownMonth;
            day.e = day.getYear() == getCurYear() && day.getMonth() == getCurMonth() && day.getDay() == getCurDay();
            applyScheme(day);
            list.add(day);
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private BaseView newView(boolean month) {
        String name = month ? monthViewClass : weekViewClass;
        if (name != null) {
            try {
                return (BaseView) Class.forName(name).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException ignored) {
            }
        }
        if (month) {
            return new MonthView(getContext()) {
                @Override
                protected void h(Canvas canvas, Calendar calendar, int x, int y) {
                    drawSchemes(canvas, calendar, x + q / 2f, y + p - p / 8f, p / 16f, this.h);
                }

                @Override
                protected void i(Canvas canvas, int x, int y) {
                    canvas.drawRect(x, y, x + q, y + p, this.i);
                }

                @Override
                protected void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                    canvas.drawText(String.valueOf(calendar.c), x + q / 2f, y + r, isSelected ? k : calendar.e ? l : calendar.d ? c : b);
                }
            };
        }
        return new WeekView(getContext()) {
            @Override
            protected void g(Canvas canvas, Calendar calendar, int x) {
                drawSchemes(canvas, calendar, x + q / 2f, p - p / 8f, p / 16f, this.h);
            }

            @Override
            protected void h(Canvas canvas, int x) {
                canvas.drawRect(x, 0, x + q, p, this.i);
            }

            @Override
            protected void i(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.c), x + q / 2f, r, isSelected ? k : calendar.e ? l : c);
            }
        };
    }

    // a dot for each of the day's schemes in the scheme's colour, side by side (one in the day's colour when it has no list)
    private static void drawSchemes(Canvas canvas, Calendar day, float cx, float cy, float r, Paint paint) {
        int colour = paint.getColor();
        if (day.i == null || day.i.isEmpty()) {
            if (day.h != 0) paint.setColor(day.h);
            canvas.drawCircle(cx, cy, r, paint);
        }
        for (int n = 0; day.i != null && n < day.i.size(); n++) {
            paint.setColor(day.i.get(n).shcemeColor);
            canvas.drawCircle(cx + (n - (day.i.size() - 1) / 2f) * 3 * r, cy, r, paint);
        }
        paint.setColor(colour);
    }

    private class Pages extends PagerAdapter {
        private final boolean month;
        private final int count;

        Pages(boolean month, int count) {
            this.month = month;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseView view = newView(month);
            view.calendarView = CalendarView.this;
            view.items.addAll(days(month, position));
            pages.add(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.remove(object);
            container.removeView((View) object);
        }
    }
}
