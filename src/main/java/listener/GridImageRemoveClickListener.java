package listener;

import android.view.View;

import com.oblato.ui.adapter.GridImageAdapter;

/** Removes the picture of the row whose delete button was tapped from a GridImageAdapter. */
public final class GridImageRemoveClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;
    public final GridImageAdapter.ViewHolder holder;

    public GridImageRemoveClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < adapter.paths.size()) {
            adapter.paths.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
