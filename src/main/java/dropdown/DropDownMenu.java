package dropdown;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblato.data.mode.MenuBean;

import java.util.List;

/**
 * A drop-down list of menu entries under an anchor view; the caller shows popupWindow. Picking an
 * entry puts its text on a TextView anchor, tells the listener and closes the list.
 */
public final class DropDownMenu {

    public final Activity activity;
    public final View anchorView;
    public PopupWindow popupWindow;
    public OnSelectListener listener;

    public DropDownMenu(Activity activity, View anchorView, List<MenuBean> items) {
        this.activity = activity;
        this.anchorView = anchorView;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final MenuBean item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.getTextInfo());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (anchorView instanceof TextView) {
                    ((TextView) anchorView).setText(item.getTextInfo());
                }
                if (listener != null) {
                    listener.onSelect(position, item);
                }
                popupWindow.dismiss();
            });
            list.addView(row);
        }
        popupWindow = new PopupWindow(list, (int) (110 * activity.getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND));
    }

    public interface OnSelectListener {
        default void onSelect(int position, MenuBean item) {
        }
    }
}
