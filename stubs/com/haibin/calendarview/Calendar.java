// Stand-in for CalendarView's Calendar (com.haibin:calendarview, partly obfuscated): one day with its marks (schemes).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    public int c;                       // day of month
    public boolean d;                   // in the month the page shows
    public boolean e;                   // today
    public String f = "";               // second line under the day
    public int h;                       // scheme colour
    public List<Scheme> i;              // schemes
    private String scheme;

    public static class Scheme {
        public final int shcemeColor;
        public final String scheme;

        public Scheme(int color, String scheme) {
            this.shcemeColor = color;
            this.scheme = scheme;
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return c;
    }

    public void setDay(int day) {
        c = day;
    }

    public void setSchemeColor(int color) {
        h = color;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    // addScheme
    public void a(int color, String text) {
        if (i == null) {
            i = new ArrayList<>();
        }
        i.add(new Scheme(color, text));
    }

    boolean hasScheme() {
        return i != null && !i.isEmpty() || scheme != null && !scheme.isEmpty();
    }

    // the key of this day in setSchemeDate's map: yyyyMMdd
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (c < 10 ? "0" : "") + c;
    }
}
