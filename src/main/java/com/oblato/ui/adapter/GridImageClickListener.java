/*
 * Forwards a tap on the grid's add tile to the adapter's onAddPicClickListener, read at click time
 * and skipped when null.
 */
package com.oblato.ui.adapter;

import android.view.View;

public final class GridImageClickListener implements View.OnClickListener {

    public final GridImageAdapter adapter;

    public GridImageClickListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.onAddPicClickListener != null) adapter.onAddPicClickListener.onAddPicClick();
    }
}
