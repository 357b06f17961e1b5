/*
 * Handles a click for one of two targets picked by mode. Mode 0 calls dismiss on a
 * CustomDoubleTimePickerPopup's m when it is non-null, and any other mode drives the scan button
 * of a ChooseNativeWorkFileActivity. For the activity, the button's label serves as the state.
 * Stop cancels the scanner and shows the paused view. Continue restarts the scan without clearing
 * earlier results. Rescan clears every result list before starting again. Each branch rewrites the
 * label, so the next click lands in the next state.
 */
package app.popup.listener;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.util.ScanFileUtil;
import com.oblato.app.weight.dialog.CustomDoubleTimePickerPopup;
import com.oblato.ui.activity.contract.ChooseNativeWorkFileActivity;
import com.lxj.xpopup.core.BasePopupView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 selects the popup branch and any other value selects the activity branch; target must be
     * of the matching class.
     */
    public final int mode;
    public final Object target;

    /**
     * Arguments come in the order target, then mode.
     */
    public SwitchClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BasePopupView popupView = (CustomDoubleTimePickerPopup) this.target;
                Dialog dialog = popupView.m;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                ChooseNativeWorkFileActivity chooseNativeWorkFileActivity = (ChooseNativeWorkFileActivity) this.target;

                String str = chooseNativeWorkFileActivity.binding.button.getText().toString();
                // Cases match the label's hash first and each then confirms with equals, so any
                // label other than these three does nothing.
                switch (str.hashCode()) {
                    case 640084938:
                        if (str.equals("停止扫描")) {
                            ScanFileUtil scanFileUtil = chooseNativeWorkFileActivity.scanner;
                            // The stopped flag is set before the scope is cancelled; when the
                            // scope field is null, only the flag is set.
                            scanFileUtil.stopped = true;
                            CoroutineScope scanScope = scanFileUtil.scope;
                            if (scanScope != null) {
                                CoroutineScopeKt.cancel(scanScope, null);
                            }
                            // The chrysanthemumView animator is cancelled when present, then that
                            // view is hidden and imageView is shown in its place.
                            ValueAnimator valueAnimator = chooseNativeWorkFileActivity.binding.chrysanthemumView.valueAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                            }
                            chooseNativeWorkFileActivity.binding.chrysanthemumView.setVisibility(View.GONE);
                            chooseNativeWorkFileActivity.binding.imageView.setVisibility(View.VISIBLE);
                            ToastUtils.a("已暂停扫描");
                            chooseNativeWorkFileActivity.binding.textViewFirst.setText("已暂停扫描");
                            // Relabelling to the continue text sends the next click to the branch
                            // below.
                            chooseNativeWorkFileActivity.binding.button.setText("继续扫描");
                            break;
                        }
                        break;
                    case 999852586:
                        if (str.equals("继续扫描")) {
                            chooseNativeWorkFileActivity.binding.textViewFirst.setText("文件扫描中");
                            chooseNativeWorkFileActivity.binding.button.setText("停止扫描");
                            chooseNativeWorkFileActivity.binding.imageView.setVisibility(View.GONE);
                            chooseNativeWorkFileActivity.binding.chrysanthemumView.setVisibility(View.VISIBLE);
                            // This branch leaves foundFiles, filteredFiles, the adapter contents
                            // and scanCount untouched before startScan runs.
                            chooseNativeWorkFileActivity.startScan();
                            break;
                        }
                        break;
                    case 1137772423:
                        if (str.equals("重新扫描")) {
                            chooseNativeWorkFileActivity.binding.textViewFirst.setText("文件扫描中");
                            chooseNativeWorkFileActivity.binding.button.setText("停止扫描");
                            chooseNativeWorkFileActivity.binding.imageView.setVisibility(View.GONE);
                            chooseNativeWorkFileActivity.binding.chrysanthemumView.setVisibility(View.VISIBLE);
                            chooseNativeWorkFileActivity.binding.imageView.setVisibility(View.GONE);
// 清空之前的扫描结果
                            chooseNativeWorkFileActivity.foundFiles.clear();
                            chooseNativeWorkFileActivity.filteredFiles.clear();
                            chooseNativeWorkFileActivity.fileAdapter.a.clear();
                            chooseNativeWorkFileActivity.fileAdapter.notifyDataSetChanged();
                            chooseNativeWorkFileActivity.binding.searchEditText.setText("");
                            // scanCount returns to zero along with the cleared lists and search
                            // text, so a rescan starts from an empty state, unlike continuing.
                            chooseNativeWorkFileActivity.scanCount = 0;
                            chooseNativeWorkFileActivity.startScan();
                            break;
                        }
                        break;
                }
        }

    }
}
