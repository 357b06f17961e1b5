// Stand-in for XPopup's CenterListPopupView (com.github.li-xiaojun:XPopup): a title and a list of strings in the
// middle of the screen; a tap hands the index to the listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import picker.PickerCallback;

public class CenterListPopupView extends CenterPopupView {
    public CharSequence z;      // title
    public String[] A;          // items
    public int[] B;             // item icons (not shown)
    public PickerCallback C;
    public int D = -1;          // checked index, -1 = none

    public CenterListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addDefaultContent() {
        BottomListPopupView.addList(this, z, A, D, C);
    }
}
