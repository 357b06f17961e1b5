// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseMultiItemQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper):
// one layout per item type, kept in the lazy map `l` (type -> layout).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public final Lazy<SparseIntArray> l = LazyKt.lazy(SparseIntArray::new);

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return a.get(position).getItemType();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return l.getValue().get(viewType);
    }
}
