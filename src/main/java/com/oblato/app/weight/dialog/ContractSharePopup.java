/*
 * Centered popup that passes on the value held in contractNo in one of two ways: one button shares
 * it as a link and the copy button shares it as text. The confirm button closes the popup and
 * notifies a ContractShareListener. All three handlers are wired in onCreate. Both share handlers
 * give ShareManager a ShareParams with the same title and use the creating activity as the
 * Activity.
 */
package com.oblato.app.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.oblato.ui.activity.custom.SharePopupCallback;
import com.lxj.xpopup.core.CenterPopupView;

import share.ShareManager;
import share.ShareParams;

public class ContractSharePopup extends CenterPopupView {
    /**
     * Used as-is for both the link in the first share button and the text in the copy button.
     */
    public String contractNo;
    public Context context;
    public ContractShareListener listener;


    /**
     * Only a ContractSignWebActivity is accepted, which is what lets onCreate cast context to
     * Activity.
     */
    public ContractSharePopup(@NonNull ContractSignWebActivity context,String contractNo, SharePopupCallback listener) {
        super(context);
        this.context = context;
        this.contractNo = contractNo;
        this.listener = listener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_contract_share;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies; with a null listener the tap only closes the
                // popup.
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
        findViewById(R.id.weChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams params = new ShareParams();
                params.shareType = 1;
                params.url = contractNo;
                params.title = "签署电子合同";
                ShareManager.getInstance().share(params,2,(Activity) context);
            }
        });
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams params = new ShareParams();
                params.shareType = 4;
                params.text = contractNo;
                params.title = "签署电子合同";
                ShareManager.getInstance().share(params,2,(Activity) context);
            }
        });
    }

    @Override
    public final void onShow() {
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public final void onDismiss() {
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }


    public interface ContractShareListener {
        void close();
    }
}
