/*
 * Click listener for the media grid's add tile; it holds the adapter it was built with, and its
 * click handler reads only that reference.
 */
package com.oblato.ui.adapter;

import android.view.View;

public final class BaseMediaGridClickListener implements View.OnClickListener {

    public final BaseMediaGridImageAdapter adapter;

    public BaseMediaGridClickListener(BaseMediaGridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
    }
}
