/*
 * Shows a list of strings, drawing the one equal to selectedText in blue, bold and 18 sp and every
 * other item in white, plain and 16 sp.
 */
package com.oblato.ui.adapter.watermark;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.R;

public class WaterClockAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Must not be null, since convert calls equals on it for every item.
     */
    public String selectedText="";

    public WaterClockAdapter() {
        super(com.oblato.R.layout.item_watermark_clock, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String item) {
        // Both branches set colour, typeface and size, so a recycled view never keeps the
        // highlight from a previous item.
        TextView textView=baseViewHolder.getView(com.oblato.R.id.text_view);
        textView.setText(item);
        // 根据选中状态设置样式
        if (selectedText.equals(item)) {
            // 选中状态：加粗、字体变大
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.oblato.R.color.blue_0F72DF)); // 选中文字颜色
            textView.setTypeface(Typeface.DEFAULT_BOLD); // 加粗
            textView.setTextSize(18); // 字体变大
        } else {
            // 未选中状态：文字颜色为白色，普通字体，普通大小
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white)); // 未选中文字颜色
            textView.setTypeface(Typeface.DEFAULT); // 普通字体
            textView.setTextSize(16); // 未选中状态的字体大小
        }
    }
}
