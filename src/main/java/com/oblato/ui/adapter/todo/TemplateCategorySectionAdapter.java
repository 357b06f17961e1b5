/*
 * Renders template categories as sections, each a title followed by rows of up to four template
 * cells built in code inside gridContainer. convert clears the container, addTemplateRows splits
 * the list into chunks of four, and createRowLayout builds each row with Space gaps. A short row
 * is padded with invisible placeholders, whose widths alignItemWidths sets after layout. Cell taps
 * go straight to the listener given in the constructor.
 */
package com.oblato.ui.adapter.todo;

import app.media.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.todo.TemplateCategoryEntity;
import com.oblato.data.mode.todo.TemplateListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TemplateCategorySectionAdapter
        extends BaseQuickAdapter<TemplateCategoryEntity, BaseViewHolder> {

    /**
     * The number of slots per row. The row loop, the placeholder count and alignItemWidths all
     * depend on it.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Receives every tap on a template cell. It is fixed at construction.
     */
    public final TemplateClickListener listener;

    public TemplateCategorySectionAdapter(
            @NonNull TemplateClickListener listener) {

        super(R.layout.item_todo_template_child);
        this.listener = listener;
    }

    /**
     * The holder's container is reused across sections, so its old rows must be removed before new
     * ones are added, or rows would pile up.
     */
    @Override
    public void convert(
            BaseViewHolder holder,
            TemplateCategoryEntity section) {

        // 1. 设置分区标题
        holder.setText(
                R.id.sectionTitle,
                section.getTemplate_categories_name()
        );

        // 2. 拿容器
        LinearLayout container =
                holder.getView(R.id.gridContainer);

        // 3. 清空旧数据
        container.removeAllViews();

        // 4. 创建新的多行模板（每行连续填充）
        addTemplateRows(
                container,
                section.getTemplate_list()
        );
    }

    /**
     * 多行连续排列：每行最多 4 个。
     */
    public final void addTemplateRows(
            @NonNull LinearLayout container,
            List<TemplateListEntity> templateList) {

        // A null or empty list adds no rows, so the section shows only its title.
        if (templateList == null || templateList.isEmpty()) {
            return;
        }

        // 使用容器的上下文创建 inflater
        LayoutInflater inflater =
                LayoutInflater.from(container.getContext());

        int count = templateList.size();

        // For example, 6 templates give rows [0,4) and [4,6). The last row's end is capped by
        // Math.min at the list size.
        for (int rowStart = 0;
             rowStart < count;
             rowStart += SPAN_COUNT) {

            int rowEnd = Math.min(
                    rowStart + SPAN_COUNT,
                    count
            );

            LinearLayout row = createRowLayout(
                    inflater,
                    container,
                    templateList,
                    rowStart,
                    rowEnd
            );

            container.addView(row);
        }
    }

    /**
     * 创建一行：先放实际存在的模板项，不足 4 个时用不可见的占位项补齐，格间用等权重的 Space 分隔。
     */
    @NonNull
    public final LinearLayout createRowLayout(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            @NonNull List<TemplateListEntity> templateList,
            int rowStart,
            int rowEnd) {

        // Each row is created in code, spans the full width and wraps its height.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        row.setLayoutParams(rowParams);

        int actualCount = rowEnd - rowStart;
        List<View> slotViews = new ArrayList<>(SPAN_COUNT);

        // Every row always holds slot, Space, slot, Space, slot, Space, slot: seven children. The
        // Spaces have zero width and weight 1, so the width left over after the slots is shared
        // equally among the three gaps.
        for (int slot = 0; slot < SPAN_COUNT; slot++) {
            if (slot > 0) {
                Space space = new Space(parent.getContext());
                row.addView(space, new LinearLayout.LayoutParams(0, 0, 1));
            }

            if (slot < actualCount) {
                int index = rowStart + slot;
                TemplateListEntity template = templateList.get(index);
                View item = createTemplateItemView(inflater, row, template);
                row.addView(item);
                slotViews.add(item);
            } else {
                // A placeholder is invisible and has zero width with no weight. It takes no room
                // until alignItemWidths widens it.
                View placeholder = new View(parent.getContext());
                placeholder.setVisibility(View.INVISIBLE);
                LinearLayout.LayoutParams placeholderParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                placeholder.setLayoutParams(placeholderParams);
                row.addView(placeholder);
                slotViews.add(placeholder);
            }
        }

        // 非满行时在布局完成后，把占位项宽度设为第一项的宽度
        if (actualCount < SPAN_COUNT && actualCount > 0) {
            // post runs the alignment after layout, once the first cell has a width. For example,
            // with 2 templates, slots 2 and 3 take the first cell's width, so the gaps match a
            // full row when cells are the same width.
            View first = slotViews.get(0);
            row.post(() -> alignItemWidths(first, actualCount, slotViews));
        }

        return row;
    }



    /**
     * 将 series 里 [count, SPAN_COUNT) 的 item 宽度设为 first 的宽度；first 尚无宽度时不处理。
     */
    public static void alignItemWidths(View first, int count, List<View> series) {
        // Holds the first cell's width, not the container's. It is 0 before measurement, in which
        // case the placeholders stay at zero width.
        int containerWidth = first.getWidth();
        if (containerWidth <= 0) {
            return;
        }
        // Starts at count, so only the placeholder slots change. The series list must hold
        // SPAN_COUNT views, which createRowLayout always provides.
        for (int j = count; j < SPAN_COUNT; j++) {
            View item = series.get(j);
            ViewGroup.LayoutParams lp = item.getLayoutParams();
            lp.width = containerWidth;
            item.setLayoutParams(lp);
        }
    }

    @NonNull
    public final View createTemplateItemView(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            @NonNull TemplateListEntity template) {

        // The view is inflated with the row as parent for its layout params but not attached. The
        // caller adds it to the row.
        View item = inflater.inflate(
                R.layout.item_todo_template,
                parent,
                false
        );

        ImageView image =
                item.findViewById(R.id.image_view);

        TextView title =
                item.findViewById(R.id.tv_todo_title);

        // 图片
        ImageLoader.loadPreview(image.getContext(), template.getIcon(), image);

        // 标题
        title.setText(template.getTemplate_name());

        // 点击事件
        item.setOnClickListener(
                v -> onTemplateClicked(template, v)
        );

        return item;
    }

    /**
     * 统一处理模板项点击事件
     */
    private void onTemplateClicked(
            TemplateListEntity template,
            View view) {

        // Passes only the tapped template to the listener supplied to the constructor.
        listener.onTemplateClick(template);
    }

    /**
     * Implemented by the screen that creates this adapter, to react to a template tap.
     */
    public interface TemplateClickListener {
        void onTemplateClick(
                @NonNull TemplateListEntity template
        );
    }


}
