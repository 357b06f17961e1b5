// Stand-in for BottomBarLayout (com.chaychan:BottomBarLayout, partly obfuscated): a row of tabs made from setData,
// kept in step with a ViewPager2. Views already in the layout (e.g. a middle button) stay in the middle and count as
// tabs.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    // vetoes a tab change: true = handled, do not switch
    public interface e_2 {
        boolean a(int position);
    }

    public interface d_2 {
        void a(int previousPosition, int currentPosition);
    }

    public List<View> y = new ArrayList<>();    // the tabs in order
    private ViewPager2 viewPager;
    private e_2 interceptor;
    private d_2 listener;
    private int current;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<a_2> tabs) {
        List<View> fixed = new ArrayList<>();
        for (int n = 0; n < getChildCount(); n++) {
            if (!(getChildAt(n) instanceof BottomBarItem)) {
                fixed.add(getChildAt(n));
            }
        }
        removeAllViews();
        y.clear();
        int half = fixed.isEmpty() ? tabs.size() : (tabs.size() + 1) / 2;
        for (int n = 0; n < tabs.size(); n++) {
            if (n == half) {
                for (View v : fixed) {
                    y.add(v);
                }
            }
            y.add(new BottomBarItem(getContext(), tabs.get(n)));
        }
        if (half == tabs.size()) {
            y.addAll(fixed);
        }
        for (int n = 0; n < y.size(); n++) {
            final int position = n;
            View tab = y.get(n);
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tab.setOnClickListener(v -> onTabClick(position));
        }
        select(current);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setOnPageChangeInterceptor(e_2 interceptor) {
        this.interceptor = interceptor;
    }

    public void setOnItemSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        if (interceptor != null && interceptor.a(position)) {
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        int previous = current;
        current = position;
        for (int n = 0; n < y.size(); n++) {
            if (y.get(n) instanceof BottomBarItem) {
                ((BottomBarItem) y.get(n)).setStatus(n == position);
            }
        }
        if (previous != position && listener != null) {
            listener.a(previous, position);
        }
    }
}
