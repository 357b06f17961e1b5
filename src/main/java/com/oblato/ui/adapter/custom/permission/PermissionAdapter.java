/*
 * Lists permission options by title and content and shows a tick image on rows whose title equals
 * the public selectedTitle.
 */
package com.oblato.ui.adapter.custom.permission;

import android.view.View;

import com.oblato.R;
import com.oblato.data.mode.permission.PermissionData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PermissionAdapter extends BaseQuickAdapter<PermissionData, BaseViewHolder> {
    public String selectedTitle = "";

    public PermissionAdapter() {
        super(R.layout.adapter_permission_layout);
    }

    @Override
    public final void convert(BaseViewHolder holder, PermissionData item) {
        holder.setText(R.id.manage_text, item.getTitle())
                .setText(R.id.stage_text, item.getContent());
        // Matching is by title, so two entries sharing a title both show the tick, and the default
        // empty string marks none unless an item's title is also empty.
        final boolean selectStatus = selectedTitle.equals(item.getTitle());
        holder.getView(R.id.right_image).setVisibility(selectStatus ? View.VISIBLE : View.GONE);
    }
}
