/*
 * Shows a centered dialog with a title, a message and a list of entries in a RecyclerView. l()
 * lays the list out vertically with dividers and creates a fresh BaseStringEntryCenterAdapter. It
 * then clears the title and message and gives the adapter an EntryPopupItemClickListener built
 * around this popup.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.listener.EntryPopupItemClickListener;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.ui.adapter.BaseStringEntryCenterAdapter;
import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomEntryPopupView extends CenterPopupView {
    public TextView titleView, messageView;

    public View divider;

    public BaseStringEntryCenterAdapter adapter;

    protected CustomEntryPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_entry;
    }
    @Override
    public final void l() {
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        divider = findViewById(R.id.horizontal_divider);
        RecyclerView rv = findViewById(R.id.list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext()));
        // A new adapter is created on every l() call, so anything set on an earlier adapter
        // instance is not carried over.
        adapter = new BaseStringEntryCenterAdapter();
        rv.setAdapter(adapter);
        adapter.y(null);
        titleView.setText(null);
        messageView.setText(null);
        if (adapter != null) {
            adapter.f = new EntryPopupItemClickListener(this);
        }
    }

}
