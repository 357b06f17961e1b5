/*
 * Callback for a click on a view at a given list position.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewClickListener {

    void onViewClick(@NonNull final View view, final int position);
}
