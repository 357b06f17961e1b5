// Stand-in for XPopup's BottomListPopupView (com.github.li-xiaojun:XPopup): a title and a list of strings along
// the bottom; a tap hands the index to the listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import picker.PickerCallback;

public class BottomListPopupView extends BottomPopupView {
    public CharSequence B;      // title
    public String[] C;          // items
    public int[] D;             // item icons (not shown)
    public PickerCallback E;
    public int F = -1;          // checked index, -1 = none

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addDefaultContent() {
        addList(this, B, C, F, E);
    }

    static void addList(BasePopupView popup, CharSequence title, String[] items, int checked, PickerCallback listener) {
        Context context = popup.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                final int index = i;
                TextView item = new TextView(context);
                item.setText(items[i]);
                item.setGravity(Gravity.CENTER);
                item.setPadding(pad, pad, pad, pad);
                if (i == checked) {
                    item.setTextColor(com.lxj.xpopup.XPopup.getPrimaryColor());
                }
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelect(index);
                    }
                    if (!Boolean.FALSE.equals(popup.a.c)) {
                        popup.dismiss();
                    }
                });
                list.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        popup.addView(scroll);
    }
}
