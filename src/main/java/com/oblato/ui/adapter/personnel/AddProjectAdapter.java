/*
 * Renders project names as a numbered list, where each row shows its 1-based position and the last
 * row hides its connector line.
 */
package com.oblato.ui.adapter.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.data.mode.project.StringProjectEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddProjectAdapter extends BaseQuickAdapter<StringProjectEntity, BaseViewHolder> {

    protected AddProjectAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, StringProjectEntity item) {
        ImageView ivPoint = helper.getView(R.id.iv_point);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCount = helper.getView(R.id.tv_project_count);
        TextView tvLine = helper.getView(R.id.tv_line);
        tvName.setText(item.getName());
        // Numbers come from getItemPosition, so the item at index 0 shows "1"; with 3 items, the
        // row at index 2 sets tv_line INVISIBLE, keeping its space in the layout.
        tvCount.setText((getItemPosition(item) + 1) + "");
        tvLine.setVisibility(getItemPosition(item) == getData().size() -1 ?View.INVISIBLE:View.VISIBLE);
        getItemPosition(item);
    }
}
