/*
 * Custom month-cell renderer for the calendar library, overriding its hooks for the selected
 * background, the day number and scheme marks. The constructor sets up a thin translucent stroke
 * paint and a bold centered text paint, switches the view to a software layer, and gives the
 * inherited paint i a solid blur mask; method i draws with that paint. The day-number color comes
 * from inherited paints picked by the selected and scheme flags. The mark hook h returns early
 * when a day has no schemes; otherwise it writes each scheme's word in its colour below the day.
 */
package com.oblato.app.weight.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.Iterator;
import java.util.List;

public class FullMonthView extends MonthView {

    // 画笔
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint=new Paint();

    // 构造方法
    public FullMonthView(Context context) {
        super(context);

        // strokePaint is set to a half-dp stroke in a translucent light color.
        strokePaint.setStyle(Paint.Style.STROKE);//设置空心
        strokePaint.setStrokeWidth(dp2px(context, 0.5f));//设置画笔宽度
        strokePaint.setColor(0x88efefef);//设置画笔颜色

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        //关闭硬件加速

        setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);

        //设置模糊效果，第一个参数代表模糊半径

        //第二个参数可以选择blur的类型：
        // 1. NORMAL，内外模糊；
        // 2. INNER，内部模糊；
        // 3. OUTER，外部模糊；
        // 4. SOLID，内部实心+外发模糊；
        // 5. INNER_SOLID，内部实心；
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.SOLID);
        i.setMaskFilter(blurMaskFilter);


    }

    /**
     * dp转px工具类
     *
     * @param context  上下文
     * @param dipValue dp
     * @return 返回dp对应的px值
     */
    public static int dp2px(Context context, float dipValue) {
        // The value rounds to the nearest pixel. For example, 0.5dp at density 3.0 gives 1.5+0.5,
        // which truncates to 2px, and at density 1.0 it gives 1px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /*
     * 绘制选中的矩形背景
     * @param x      日历Card x起点坐标
     * @param y      日历Card y起点坐标
     */
    @Override
    public final void i(Canvas canvas, int x, int y) {
        // Draws only a plain rectangle; the blur mask set in the constructor spreads the fill past
        // its edges.
        canvas.drawRect(x, y, x + q, y + p, i);
    }

    /**
     * 绘制日期文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */

    @Override
    public final void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // cx is x plus half of q.
        int cx = x + q / 2;
        // Lifts the text by a sixth of p plus 6dp. For example, with p=120 at density 2, top is
        // y-20-12 = y-32.
        int top = y - p / 6 - dp2px(getContext(), 6);
        boolean isLastMonthDay = b(calendar);

        //选中了
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c), cx,
                    r + top,
                    k);
        } else if (hasScheme) {

            // Paint j is used only when calendar.d and isLastMonthDay are both true; every other
            // case falls back to c.
            canvas.drawText(String.valueOf(calendar.c), cx,
                    r + top,
                    calendar.d ? isLastMonthDay ? j : c : c);

        } else {
            canvas.drawText(String.valueOf(calendar.c), cx, r + top,
                    calendar.e ? l : calendar.d ? isLastMonthDay ?  b : c : c);
        }



    }


    /**
     * 绘制标记
     * @param x      日历Card x起点坐标
     * @param y      日历Card y起点坐标
     * @param calendar 日历日历calendar
     * */
    @Override
    public final void h(Canvas canvas, Calendar calendar, int x, int y) {
        //设置文本颜色
        textPaint.setColor(calendar.h);

        List<Calendar.Scheme> schemes = calendar.i;

        // A null or empty scheme list draws nothing for this day.
        if (schemes == null || schemes.size() == 0) {

            return;
        }

        int radius = dp2px(getContext(), 2);//半径
        int d = dp2px(getContext(), 31);
        int dotPadding = dp2px(getContext(), 12);

        Iterator<Calendar.Scheme> iterator = schemes.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        Calendar.Scheme schemeBean = iterator.next();
        h.setTextSize(dotPadding);
        Rect rect = new Rect();
        // 每个标记的文字按其颜色写在日期下方，自上而下排列
        int top = y + d;
        while (schemeBean != null) {
            h.setColor(schemeBean.shcemeColor);
            h.getTextBounds(schemeBean.scheme, 0, schemeBean.scheme.length(), rect);
            canvas.drawText(schemeBean.scheme, x + q / 2, top, h);
            top += rect.height() + radius;
            schemeBean = iterator.hasNext() ? iterator.next() : null;
        }
    }
}
