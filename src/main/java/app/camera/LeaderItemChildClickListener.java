/*
 * Handles taps on child views inside a row of the leader item list. A tap on the remove view
 * passes the row position to the adapter's v method, and taps on any other child view are ignored.
 */
package app.camera;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.ui.adapter.camera.LeaderItemAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class LeaderItemChildClickListener implements OnItemChildClickListener {

    public final LeaderItemAdapter adapter;

    public LeaderItemChildClickListener(LeaderItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(@NonNull View view, int position) {
        if (view.getId() == R.id.tvRemove) {
            this.adapter.v(position);
        }
    }
}
