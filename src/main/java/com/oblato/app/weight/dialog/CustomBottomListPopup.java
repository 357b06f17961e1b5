/*
 * Bottom list picker. onCreate binds the title and confirm views, fills a vertical RecyclerView
 * with a fresh BaseBottomAdapter and dividers, and hands this popup to the item and confirm
 * listeners so they can act on it.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.listener.BottomConfirmListener;
import app.popup.listener.BottomItemListener;
import com.oblato.R;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.ui.adapter.dialog.BaseBottomAdapter;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * description：底部列表选择弹窗
 */
public class CustomBottomListPopup extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;
    public TextView titleView;
    public TextView confirmView;

    /**
     * A new adapter is created on each onCreate and starts with setData(null), so items must be
     * supplied after creation.
     */
    public BaseBottomAdapter adapter;

    @Override
    public final void onCreate() {
        titleView = findViewById(R.id.listTitle);
        confirmView = findViewById(R.id.listConfirm);
        RecyclerView listView = findViewById(R.id.list);
        adapter = new BaseBottomAdapter();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(new DividerItemDecoration(getContext()));
        listView.setAdapter(adapter);
        adapter.setData(null);
        adapter.f = new BottomItemListener(this);
        confirmView.setOnClickListener(new BottomConfirmListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_list_popup;
    }

    public void setTitle(String title) {
        // titleView is only set in onCreate, so calling this earlier does nothing; otherwise the
        // title is shown even if the layout hid it.
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }

    protected CustomBottomListPopup(Context context) {
        super(context);
    }
}
