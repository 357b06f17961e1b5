// Stand-in for CalendarView's BaseView (com.haibin:calendarview, obfuscated fields): the paints, cell size and days a
// month or week view draws; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    public Paint b = paint(0xFFBBBBBB);     // other-month day text
    public Paint c = paint(0xFF333333);     // day text
    public Paint d = paint(0xFF999999);     // second line
    public Paint e = paint(0xFFFFFFFF);     // selected second line
    public Paint f = paint(0xFFDDDDDD);     // other-month second line
    public Paint h = paint(0xFF1890FF);     // scheme
    public Paint i = paint(0x801890FF);     // selected cell
    public Paint j = paint(0xFF333333);     // day text with a scheme
    public Paint k = paint(0xFFFFFFFF);     // selected day text
    public Paint l = paint(0xFF1890FF);     // today's text
    public Paint m = paint(0xFF1890FF);     // today's second line
    public int p;                           // cell height
    public int q;                           // cell width
    public float r;                         // text baseline in a cell
    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{b, c, j, k, l}) {
            paint.setTextSize(size);
        }
        for (Paint paint : new Paint[]{d, e, f, m}) {
            paint.setTextSize(size * 0.7f);
        }
    }

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    // isInRange: the calendar's range is 1971-2055
    public final boolean b(Calendar calendar) {
        return calendar.getYear() >= 1971 && calendar.getYear() <= 2055;
    }

    abstract int rows();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        q = w / 7;
        p = rows() == 0 ? 0 : h / rows();
        Paint.FontMetrics fm = c.getFontMetrics();
        r = p / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    boolean isSelected(Calendar day) {
        Calendar s = calendarView == null ? null : calendarView.selected;
        return s != null && s.toString().equals(day.toString());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < items.size() && calendarView != null) {
                calendarView.select(items.get(index));
            }
        }
        return true;
    }
}
