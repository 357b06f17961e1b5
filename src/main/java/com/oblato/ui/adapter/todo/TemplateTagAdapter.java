/*
 * Renders template names as tags. The entry at data position 0 gets main-color text and a bordered
 * drawable from AppHelper. Every other entry gets grey text and a solid drawable.
 */
package com.oblato.ui.adapter.todo;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.data.mode.todo.TemplateListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.popup.AppHelper;

public class TemplateTagAdapter extends BaseQuickAdapter<TemplateListEntity, BaseViewHolder> {

    public TemplateTagAdapter() {
        super(R.layout.item_template_tag, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, TemplateListEntity item) {
        TextView textView = helper.getView(R.id.templateName);
        textView.setText(item.getTemplate_name());
        Drawable drawable = null;
        // the first tag is highlighted
        if (getItemPosition(item) == 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.appMainColor));
            drawable = AppHelper.buildBorderedDrawable(textView.getContext());
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_999999));
            drawable = AppHelper.buildSolidDrawable(textView.getContext());
        }
        // A background is set in both branches, so a recycled tag always gets the style that
        // matches its current position.
        textView.setBackground(drawable);
    }

}
