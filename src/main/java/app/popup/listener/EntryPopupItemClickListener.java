/*
 * On a click on any item in the BaseQuickAdapter list, calls dismiss on the CustomEntryPopupView's
 * m. The adapter, view and position arguments are never read, so every item triggers the same
 * call.
 */
package app.popup.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.app.weight.dialog.CustomEntryPopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EntryPopupItemClickListener implements OnItemClickListener {
    public final CustomEntryPopupView popup;

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        this.popup.m.dismiss();
    }

    public EntryPopupItemClickListener(CustomEntryPopupView customEntryPopupView) {
        this.popup = customEntryPopupView;
    }
}
