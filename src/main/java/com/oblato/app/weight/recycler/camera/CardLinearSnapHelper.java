/*
 * LinearSnapHelper subclass whose one override defers to the parent, so snapping centres the
 * nearest item exactly as LinearSnapHelper does.
 */
package com.oblato.app.weight.recycler.camera;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    /**
     * Returns the parent's {dx, dy} unchanged.
     */
    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View view) {
        return super.calculateDistanceToFinalSnap(manager, view);
    }
}
