/*
 * Links the views of a layout built around a CameraView to the typed fields of
 * ActivityCameraBinding. ViewDataBinding.mapBindings fills a 52-slot array using viewIdMap, with
 * slot 0 as the ConstraintLayout root. The private constructor then casts chosen slots into the
 * parent's constructor in its parameter order. Nothing observable is bound, so the dirty flag only
 * tracks an outstanding rebind request, set by invalidateAll and cleared by executeBindings.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.camera.CaptureFocuseView;
import com.oblato.app.weight.camera.WaterMaskView;
import com.oblato.app.weight.recycler.GalleryRecyclerView;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        {
            // Keys are view ids and values are slot numbers in the bindings array. Each id must
            // appear once, and every slot number must stay below the array size passed to
            // mapBindings.
            viewIdMap.put(2131362004, 1);
            viewIdMap.put(2131362057, 2);
            viewIdMap.put(2131363303, 3);
            viewIdMap.put(2131363358, 4);
            viewIdMap.put(2131363359, 5);
            viewIdMap.put(2131363251, 6);
            viewIdMap.put(2131362037, 7);
            viewIdMap.put(2131363357, 8);
            viewIdMap.put(2131362408, 9);
            viewIdMap.put(2131362895, 10);
            viewIdMap.put(2131363310, 11);
            viewIdMap.put(2131362821, 12);
            viewIdMap.put(2131362820, 13);
            viewIdMap.put(2131362400, 14);
            viewIdMap.put(2131362524, 15);
            viewIdMap.put(2131363269, 16);
            viewIdMap.put(2131362458, 17);
            viewIdMap.put(2131362448, 18);
            viewIdMap.put(2131362449, 19);
            viewIdMap.put(2131362459, 20);
            viewIdMap.put(2131362425, 21);
            viewIdMap.put(2131362404, 22);
            viewIdMap.put(2131362464, 23);
            viewIdMap.put(2131362516, 24);
            viewIdMap.put(2131362825, 25);
            viewIdMap.put(2131362857, 26);
            viewIdMap.put(2131363028, 27);
            viewIdMap.put(2131362523, 28);
            viewIdMap.put(2131362522, 29);
            viewIdMap.put(2131362271, 30);
            viewIdMap.put(2131362521, 31);
            viewIdMap.put(2131362520, 32);
            viewIdMap.put(2131363305, 33);
            // From slot 34 on, the ids are referenced by name through the app's R.id constants
            // rather than by literal value; the mapping works the same way.
            viewIdMap.put(com.oblato.R.id.camera_mask, 34);
            viewIdMap.put(com.oblato.R.id.cl_bottom, 35);
            viewIdMap.put(com.oblato.R.id.clock_in_tip_view, 36);
            viewIdMap.put(com.oblato.R.id.iv_clock_indicator, 37);
            viewIdMap.put(com.oblato.R.id.iv_logo, 38);
            viewIdMap.put(com.oblato.R.id.iv_project_arrow, 39);
            viewIdMap.put(com.oblato.R.id.ll_attendance, 40);
            viewIdMap.put(com.oblato.R.id.ll_big_screen, 41);
            viewIdMap.put(com.oblato.R.id.ll_data, 42);
            viewIdMap.put(com.oblato.R.id.ll_guide_line, 43);
            viewIdMap.put(com.oblato.R.id.ll_jigsaw, 44);
            viewIdMap.put(com.oblato.R.id.ll_mine, 45);
            viewIdMap.put(com.oblato.R.id.ll_photo_records, 46);
            viewIdMap.put(com.oblato.R.id.ll_project, 47);
            viewIdMap.put(com.oblato.R.id.ll_upload_result, 48);
            viewIdMap.put(com.oblato.R.id.ll_work_sheet, 49);
            viewIdMap.put(com.oblato.R.id.tv_project_name, 50);
            viewIdMap.put(com.oblato.R.id.tv_upload_result, 51);
        }
    }

    public ActivityCameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 52 is the 51 mapped slots plus the root at slot 0. Adding a view means adding a
        // viewIdMap entry and raising this count to at least its slot number plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52
            , null, viewIdMap));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 34 to 51 are passed in their own numeric order, while the earlier ones follow the
        // parent's parameter order. For example, slot 30 becomes the FrameLayout and slot 26 the
        // GalleryRecyclerView. A view of the wrong type at any slot throws ClassCastException when
        // the binding is created.
        super(bindingComponent, root, (CameraView) bindings[1], (CaptureFocuseView) bindings[7],
                (ConstraintLayout) bindings[2], (FrameLayout) bindings[30], (ImageView) bindings[14],
                (ImageView) bindings[22], (ImageView) bindings[9], (ImageView) bindings[21], (ImageView) bindings[18],
                (ImageView) bindings[19], (ImageView) bindings[17], (ImageView) bindings[20], (ImageView) bindings[23],
                (LinearLayout) bindings[24], (LinearLayout) bindings[32], (LinearLayout) bindings[31],
                (LinearLayout) bindings[29], (LinearLayout) bindings[28], (LinearLayout) bindings[15],
                (ProgressBar) bindings[25], (GalleryRecyclerView) bindings[26], (RelativeLayout) bindings[10],
                (TextView) bindings[27], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[3],
                (TextView) bindings[11], (WaterMaskView) bindings[8], (WaterMaskView) bindings[4],
                (View) bindings[34], (View) bindings[35], (View) bindings[36], (ImageView) bindings[37], (ImageView) bindings[38], (ImageView) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[42], (LinearLayout) bindings[43], (LinearLayout) bindings[44], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (LinearLayout) bindings[47], (LinearLayout) bindings[48], (LinearLayout) bindings[49], (TextView) bindings[50], (TextView) bindings[51]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so later DataBindingUtil lookups on the same view
        // return it instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because this class binds no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
        // until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings. The flag is read
                // under the same lock that writes it.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field id falls to default and reports that
        // nothing needs rebinding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty flag; no view properties are written, since no expressions are
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 1 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
