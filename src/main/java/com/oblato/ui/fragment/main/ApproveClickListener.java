/*
 * Handles clicks on child views inside adapter items, choosing the action by the clicked view's
 * ID. Two IDs each fill an h_2.a_2 with a page name and a new empty map, then pass its a() result
 * to c on b_2.b_3.a. A third ID posts true to App.appViewModel.openApprovalTab. Any other ID does
 * nothing.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.app.App;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

import t8.h_2;
import t8.b_2;

public final class ApproveClickListener implements OnItemChildClickListener {
    @Override
    public final void onItemChildClick(@NonNull View view, int position) {

        switch (view.getId()) {
            case 2131363199: {
                b_2 dispatcher = b_2.b_3.a;
                h_2.a_2 builder = new h_2.a_2();
                builder.a = "appRoveMainPage";
                builder.b = new HashMap<String, Object>();
                dispatcher.c(builder.a());
                break;
            }
            case 2131363197: {
                b_2 dispatcher = b_2.b_3.a;
                h_2.a_2 builder = new h_2.a_2();
                builder.a = "ApproveRecordPage";
                builder.b = new HashMap<String, Object>();
                dispatcher.c(builder.a());
                break;
            }
            // This case opens no page; it only posts true for observers of openApprovalTab.
            case 2131363198:
                App.appViewModel.openApprovalTab.setValue(true);
            default:
        }
    }
}
