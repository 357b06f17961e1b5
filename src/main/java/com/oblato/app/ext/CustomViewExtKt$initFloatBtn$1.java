/*
 * Listens to scrolling of a RecyclerView list; onScrolled receives the horizontal and vertical
 * deltas of each scroll step and first passes them to the base listener.
 */
package com.oblato.app.ext;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import he.g_2;

/**
 * * 列表滚动监听
 */
public final class CustomViewExtKt$initFloatBtn$1 extends RecyclerView.OnScrollListener {
    @Override
    @SuppressLint("RestrictedApi")
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        g_2.f(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        throw null;
    }
}
