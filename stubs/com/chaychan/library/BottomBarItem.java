// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan:BottomBarLayout): icon, title and unread count of a tab.
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private final a_2 tab;
    private final ImageView icon;
    private final TextView title;
    private final TextView unread;

    public BottomBarItem(Context context, a_2 tab) {
        super(context);
        this.tab = tab;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        iconFrame.addView(icon);
        unread = new TextView(context);
        unread.setTextColor(Color.WHITE);
        unread.setTextSize(10);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        unread.setBackground(bg);
        unread.setVisibility(GONE);
        iconFrame.addView(unread, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconFrame);
        title = new TextView(context);
        title.setText(tab.a);
        addView(title);
        setStatus(false);
    }

    public void setStatus(boolean selected) {
        icon.setImageResource(selected ? tab.c : tab.b);
        title.setTextColor(selected ? 0xFF1890FF : 0xFF999999);
    }

    public void setUnreadNum(int num) {
        unread.setText(num > 99 ? "99+" : String.valueOf(num));
        unread.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
