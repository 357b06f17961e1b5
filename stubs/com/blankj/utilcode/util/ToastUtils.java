// Stand-in for AndroidUtilCode's ToastUtils (com.blankj:utilcodex; members under their obfuscated names): Android toasts.
package com.blankj.utilcode.util;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    /** The default style: a gravity, b/c x/y offset, d background colour, e text colour (-1 = system default). */
    public static final ToastUtils g = new ToastUtils();

    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
    public int e = -1;
    private Toast last;

    /** showShort(text); null and empty text read "toast null" and "toast nothing". */
    public static void a(CharSequence text) {
        CharSequence shown = text == null ? "toast null" : text.length() == 0 ? "toast nothing" : text;
        e0_2.i(new x_2(Toast.LENGTH_SHORT, shown));
    }

    /** Shows text in this style on the calling (main) thread, replacing the previous toast. */
    void show(CharSequence text, int duration) {
        if (last != null) last.cancel();
        Toast toast = Toast.makeText(a0_2.a(), text, duration);
        if (d != -1 || e != -1) {
            TextView view = new TextView(a0_2.a());
            int pad = SizeUtils.dp2px(12);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setText(text);
            if (e != -1) view.setTextColor(e);
            if (d != -1) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(d);
                bg.setCornerRadius(SizeUtils.dp2px(6));
                view.setBackground(bg);
            }
            toast.setView(view);
        }
        if (a != -1) toast.setGravity(a, b == -1 ? 0 : b, c == -1 ? 0 : c);
        toast.show();
        last = toast;
    }
}
