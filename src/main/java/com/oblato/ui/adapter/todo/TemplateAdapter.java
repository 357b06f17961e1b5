/*
 * Binds template rows: item_template is inflated, the template icon url is loaded as a preview
 * into approveIcon, and the template name goes into approveTitle.
 */
package com.oblato.ui.adapter.todo;

import android.widget.ImageView;

import com.oblato.R;
import com.oblato.data.mode.todo.TemplateListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.media.ImageLoader;

public class TemplateAdapter extends BaseQuickAdapter<TemplateListEntity, BaseViewHolder> {

    public TemplateAdapter() {
        super(R.layout.item_template, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, TemplateListEntity item) {
        ImageView approveIconView = helper.getView(R.id.approveIcon);
        ImageLoader.loadPreview(approveIconView.getContext(), item.getIcon(), approveIconView);
        helper.setText(R.id.approveTitle, item.getTemplate_name());
    }

}
