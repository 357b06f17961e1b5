package com.oblato.app.weight.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.ui.adapter.watermark.WaterClockAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of capture types (打卡, 工作拍照, 集体打卡) under the shutter: a tap selects a type, marks it in the
 * adapter and tells the listener.
 */
public class TagRecyclerHelper {

    public interface OnTagSelectListener {
        void onSelect(String type);
    }

    public final RecyclerView recyclerView;
    public final View tagLayout;
    public final WaterClockAdapter adapter;
    public OnTagSelectListener listener;

    public TagRecyclerHelper(RecyclerView recyclerView, View tagLayout, WaterClockAdapter adapter) {
        this.recyclerView = recyclerView;
        this.tagLayout = tagLayout;
        this.adapter = adapter;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.f = (a, view, position) -> select(adapter.a.get(position));
    }

    /** shows the types; the selection stays when it is still offered, else the first type is selected */
    public void setData(List<String> types) {
        adapter.y(new ArrayList<>(types));
        if (!types.isEmpty() && !types.contains(adapter.selectedText)) {
            select(types.get(0));
        }
    }

    public void select(String type) {
        adapter.selectedText = type;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(type);
        }
    }

    public void show() {
        tagLayout.setVisibility(View.VISIBLE);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }
}
