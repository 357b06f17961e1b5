/*
 * Reports a touch on a plan row to PersonnelActions with the plan's uuid and the adapter's
 * selected index, and never consumes the event.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.data.mode.todo.PlanListEntity;
import com.oblato.ui.adapter.todo.TodoPlanAdapter;

import app.ui.popup.PersonnelActions;

public final class PlanTouchListener implements View.OnTouchListener {
    public final TodoPlanAdapter adapter;
    public final PlanListEntity plan;

    public PlanTouchListener(TodoPlanAdapter adapter2, PlanListEntity planListEntity) {
        this.adapter = adapter2;
        this.plan = planListEntity;
    }

    @Override
    public final boolean onTouch(View via, MotionEvent motionEvent) {
        // Fires only for a RecyclerView with a non-zero id on MotionEvent.ACTION_DOWN;
        // moves and ups are ignored.
        if ((via instanceof RecyclerView) && via.getId() != 0 && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The index is sent as a string, so selectedIndex 3 becomes "3".
            PersonnelActions.openPlanDetail(this.plan.getUuid(), String.valueOf(this.adapter.selectedIndex), false);

        }
        // Returning false leaves the touch to normal handling, so scrolling and clicks still work.
        return false;
    }
}
