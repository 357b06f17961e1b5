// Stand-in for BaseRecyclerViewAdapterHelper 3.x's OnItemChildClickListener (com.github.CymChad:BaseRecyclerViewAdapterHelper),
// in the app's form without the adapter argument.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull View view, int position);
}
