// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseBinderAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper):
// only its item diff callback type is named by the app.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.DiffUtil;

public class BaseBinderAdapter {
    public abstract static class ItemCallback extends DiffUtil.ItemCallback<Object> {
    }
}
