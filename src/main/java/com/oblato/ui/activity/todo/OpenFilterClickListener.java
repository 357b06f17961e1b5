/*
 * Opens the approval filter screen when the view it is attached to is clicked.
 */
package com.oblato.ui.activity.todo;

import android.view.View;

import navigation.ActivityNavigator;

/**
* 描述　:审批列表 打开筛选页
*/
public final class OpenFilterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
       ActivityNavigator.startActivity(ApproveFilterActivity.class);
    }
}
