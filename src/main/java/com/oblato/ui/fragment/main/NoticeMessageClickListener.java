/*
 * Handles a click by opening noticeMessagePage through PersonnelActions.openPage with an empty
 * params map, so the page gets no arguments.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import java.util.HashMap;

import app.ui.popup.PersonnelActions;

/**
 * 点击事件（通知消息按钮）
 */

public final class NoticeMessageClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<>();

        PersonnelActions.openPage(params, "noticeMessagePage");
    }
}
