// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper,
// partly obfuscated): one layout per item, header and footer rows, an empty view, item and child-view clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    public List<T> a;                       // the items
    public OnItemClickListener f;
    public OnItemChildClickListener g;
    public RecyclerView i;                  // the RecyclerView the adapter is attached to
    public LinearLayout mFooterLayout;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private final int layoutResId;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.a = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    public List<T> getData() {
        return a;
    }

    public T getItem(int position) {
        return a.get(position);
    }

    public Context getContext() {
        return i.getContext();
    }

    // getContext
    public Context j() {
        return getContext();
    }

    public int getItemPosition(T item) {
        return item != null && !a.isEmpty() ? a.indexOf(item) : -1;
    }

    // getItemPosition
    public int l(T item) {
        return getItemPosition(item);
    }

    public void setList(Collection<? extends T> list) {
        if (list != a) {
            a.clear();
            if (list != null) {
                a.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    // setList
    public void y(Collection<? extends T> list) {
        setList(list);
    }

    // setNewInstance: the list itself becomes the data
    public void k0(List<T> list) {
        a = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        a.add(item);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> list) {
        a.addAll(list);
        notifyDataSetChanged();
    }

    // addData(item)
    public void c(T item) {
        addData(item);
    }

    // addData(list)
    public void d(Collection<? extends T> list) {
        addData(list);
    }

    // removeAt
    public void v(int position) {
        if (position >= 0 && position < a.size()) {
            a.remove(position);
            notifyDataSetChanged();
        }
    }

    // addChildClickViewIds
    public void b(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        f = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        g = listener;
    }

    // addHeaderView
    public void x(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void addFooterView(View footer, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(orientation == LinearLayout.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(orientation == LinearLayout.VERTICAL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    orientation == LinearLayout.VERTICAL ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (index < 0 || index > mFooterLayout.getChildCount()) {
            index = mFooterLayout.getChildCount();
        }
        mFooterLayout.addView(footer, index);
        notifyDataSetChanged();
    }

    // addFooterView
    public void e(View footer, int index, int orientation) {
        addFooterView(footer, index, orientation);
    }

    // removeAllFooterView
    public void u() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    // setEmptyView
    public void w(View emptyView) {
        setEmptyView(emptyView);
    }

    private boolean showEmpty() {
        return emptyLayout != null && a.isEmpty();
    }

    protected int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : headerCount() + a.size() + footerCount();
    }

    // item view type of a data row
    protected int getDefItemViewType(int position) {
        return 0;
    }

    // layout of a data row of this view type
    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        if (position < headerCount()) {
            return HEADER_VIEW;
        }
        int p = position - headerCount();
        return p < a.size() ? getDefItemViewType(p) : FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View special = viewType == HEADER_VIEW ? headerLayout : viewType == FOOTER_VIEW ? mFooterLayout : viewType == EMPTY_VIEW ? emptyLayout : null;
        if (special != null) {
            if (special.getParent() instanceof ViewGroup) {
                ((ViewGroup) special.getParent()).removeView(special);
            }
            return createBaseViewHolder(special);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        final VH holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            int p = holder.getAdapterPosition() - headerCount();
            if (f != null && p >= 0 && p < a.size()) {
                f.onItemClick(this, v, p);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setClickable(true);
                child.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition() - headerCount();
                    if (g != null && p >= 0 && p < a.size()) {
                        g.onItemChildClick(v, p);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        convert(holder, a.get(position - headerCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        i = recyclerView;
    }
}
