/*
 * Callback for a click on a child view of a BaseQuickAdapter item, with that item's position.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {

    void onItemChildClick(
        @NonNull final BaseQuickAdapter<?, ?> adapter,
        @NonNull final View view,
        int position
    );
}
