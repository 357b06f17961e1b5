/*
 * Inflates the tip layout with the application context and no parent, writes the given text into
 * its label, makes its icon visible, and returns the view unattached.
 */
package app.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblato.R;

import me.hgj.mvvmhelper.base.KtxKt;

/** 构建带文字和图标的提示视图 */
public final class TipViewFactory {

    public static final View createTipView(String str) {
        // With a null root, the layout params of the layout's root are not applied, so the
        // container that later adds this view decides its size.
        View inflate = View.inflate(KtxKt.getAppContext(), R.layout.xpop_tip_result_author, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_pop_text);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_pop_img);
        textView.setText(str);
        imageView.setVisibility(View.VISIBLE);
        return inflate;
    }
}
