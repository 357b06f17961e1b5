// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel, partly obfuscated): a FrameLayout around the
// list; pulling down at the top refreshes, pulling up at the end loads more. Header and footer views come from the
// default creators and show while a refresh or load runs.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import jc.RefreshListener;
import refresh.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout {
    private static DefaultRefreshInitializer initializer;
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    public boolean C = true;        // load more enabled
    public boolean V;               // load more was switched by hand
    public long I0;                 // when the last refresh or load began (ms)
    public RefreshListener g0;      // refresh listener
    private OnRefreshLoadMoreListener loadMoreListener;
    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (initializer != null) {
            initializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer value) {
        initializer = value;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator value) {
        headerCreator = value;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator value) {
        footerCreator = value;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        g0 = listener;
        loadMoreListener = listener;
    }

    // setOnRefreshLoadMoreListener
    public void r(OnRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }

    public void setOnRefreshLoadListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }

    public void finishRefresh() {
        refreshing = false;
        noMoreData = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        postDelayed(this::finishRefresh, delayed);
    }

    // finishRefresh
    public void i() {
        finishRefresh();
    }

    // finishLoadMore: the delay in ms sits in the upper 16 bits of packed
    public void h(int packed, boolean success) {
        postDelayed(() -> {
            loading = false;
            if (footer != null) {
                footer.setVisibility(GONE);
            }
        }, packed >> 16);
    }

    public void finishLoadMore() {
        h(0, true);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private View addState(View view, int gravity) {
        if (view != null) {
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
    }

    private void startRefresh() {
        refreshing = true;
        I0 = System.currentTimeMillis();
        if (header == null && headerCreator != null) {
            header = addState(headerCreator.createRefreshHeader(getContext(), this), Gravity.TOP);
        }
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (g0 != null) {
            g0.onRefresh();
        }
    }

    private void startLoadMore() {
        loading = true;
        I0 = System.currentTimeMillis();
        if (footer == null && footerCreator != null) {
            footer = addState(footerCreator.createRefreshFooter(getContext(), this), Gravity.BOTTOM);
        }
        if (footer != null) {
            footer.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop * 3 && (content == null || !content.canScrollVertically(-1)) && g0 != null) {
                startRefresh();
            } else if (dy < -touchSlop * 3 && C && !noMoreData && loadMoreListener != null && content != null && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
