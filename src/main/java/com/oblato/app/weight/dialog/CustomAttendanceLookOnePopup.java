/*
 * Bottom popup built from pager_attendance_look_one, with its height capped at half of x4_2.w().
 * onCreate looks up the top, post, address and info text views, the status container, the image
 * and the close button.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.col._3sl.x4_2;
import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomAttendanceLookOnePopup extends BottomPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.pager_attendance_look_one;
    }

    @Override
    public int getMaxHeight() {
        // Integer division rounds down, so a value of 1081 caps the height at 540.
        return x4_2.w() / 2;
    }

    @Override
    public final void onCreate() {
        TextView top = findViewById(R.id.top);
        TextView post = findViewById(R.id.post);
        TextView address = findViewById(R.id.address);
        TextView info = findViewById(R.id.info);
        FrameLayout changeStatusLayout = findViewById(R.id.changeStatusLayout);
        RoundCornerImageView iv_one = findViewById(R.id.iv_one);
        ImageView closeBtn = findViewById(R.id.closeBtn);
        throw null;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected CustomAttendanceLookOnePopup(Context context) {
        super(context);
    }
}
