// Stand-in for BaseRecyclerViewAdapterHelper 3.x's MultiItemEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
