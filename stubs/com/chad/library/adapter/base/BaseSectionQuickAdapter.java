// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseSectionQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper):
// header rows (type HEADER_TYPE, layout put in `l` by the subclass) bound by convertHeader, item rows by convert.
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import section.SectionItem;

public abstract class BaseSectionQuickAdapter<T extends SectionItem, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {
    public static final int HEADER_TYPE = -100;
    public static final int NORMAL_TYPE = -99;

    public BaseSectionQuickAdapter(int layoutResId) {
        super(null);
        l.getValue().put(NORMAL_TYPE, layoutResId);
    }

    protected abstract void convertHeader(@NonNull VH holder, @NonNull T item);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == HEADER_TYPE) {
            convertHeader(holder, a.get(position - headerCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
