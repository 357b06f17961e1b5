/*
 * Captures a handwritten signature, draws it onto a white PNG, compresses and uploads it, then
 * posts the resulting URL on the event bus and closes. A finish click goes through
 * onFinishClickedCheck, then sometimes a one-time reuse tip dialog, then a permission request,
 * then uploadSignature. The compress and upload callbacks in uploadSignature end in
 * deliverUploadResult on the UI thread. The reuse choice is held in reuseSign and stored through
 * SpUtil under SIGN_HAND_REUSE. Whether the tip was shown is tied to the package's first-install
 * time in a private preferences file, so a value stored for a different install time does not
 * count.
 */
package com.oblato.ui.activity.personnel;

import app.media.FileUploader;
import util.SpUtil;
import util.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivitySignHandBackBinding;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dispatch.RouteDispatcher;

import app.util.ActivityStack;

import app.startup.StoragePaths;
import config.ConfigKeys;

import upload.CosUploader;

public class SignHandBackActivity extends BaseActivity<ProjectMembersViewModel, ActivitySignHandBackBinding> {
    /**
     * Whether the user chose to reuse this signature. It is loaded in initData, flipped by the
     * toggle or set true by accepting the tip, and reported as reuse_sign.
     */
    public boolean reuseSign;
    /**
     * Optional id from the launching intent's extras. It is added to the result map only when it
     * is non-null.
     */
    public String uuid;
    /**
     * The tip dialog currently open, or null. It stops a second dialog from stacking, and the
     * dismiss listener clears it.
     */
    @Nullable
    public Dialog reuseTipDialog;

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // The intent or its extras may be absent, which leaves uuid null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            uuid = getIntent().getExtras().getString("uuid");
        }
        // Defaults to false when nothing is stored, so on a first visit a finish click can show
        // the tip.
        reuseSign = SpUtil.getBoolean(ConfigKeys.SIGN_HAND_REUSE, false);
        updateReuseIcon();
        binding.handwritingBoard.setPanelColor(Color.WHITE);
        bindClickListeners();
    }

    @Override
    public void initListener() {
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // linearLayout1 toggles reuse, linearLayout4 finishes, linearLayout2 clears the board and
        // linearLayout3 cancels. Calling this again only replaces the same listeners.
        binding.linearLayout1.setOnClickListener(this::onReuseToggled);
        binding.linearLayout4.setOnClickListener(this::onFinishClicked);
        binding.linearLayout2.setOnClickListener(this::onClearClicked);
        binding.linearLayout3.setOnClickListener(this::onCancelClicked);
    }

    private void onReuseToggled(View view) {
        // The new value is written at once, so the next launch starts with it.
        reuseSign = !reuseSign;
        SpUtil.putBoolean(ConfigKeys.SIGN_HAND_REUSE, reuseSign);
        updateReuseIcon();
    }

    private void onFinishClicked(View view) {
        onFinishClickedCheck();
    }

    private void onClearClicked(View view) {
        binding.handwritingBoard.clear();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Needs a drawn bitmap, then either uploads or shows the tip first. With reuseSign false and
     * the tip not shown for this install, the dialog opens. With reuseSign true, the upload starts
     * whatever the tip state is.
     */
    public final void onFinishClickedCheck() {
        // A null bitmap counts as nothing signed, and only a toast is shown.
        if (binding.handwritingBoard.getBitmap() == null) {
            ToastUtil.show("请签名");
            return;
        }

        boolean shown = isReuseTipShown();
        Log.i("SignHandBack",
                "onFinishClicked reuseEnabled=" + reuseSign + " tipShown=" + shown);

        if (!reuseSign && !shown) {
            showReuseTipDialog();
            return;
        }

        requestPermissionThenUpload();
    }

    public final void updateReuseIcon() {
        if (binding.imageView == null) {
            return;
        }
        // A ticked icon when reuse is on, a plain circle when it is off.
        binding.imageView.setImageResource(
                reuseSign
                        ? R.mipmap.duihaoyuan
                        : R.mipmap.quan);
    }

    /**
     * The upload runs only if every permission from ActivityStack.INSTANCE.getStoragePermission() is granted. A
     * partial grant starts no upload.
     */
    public final void requestPermissionThenUpload() {
        XXPermissions.with(this)
                .permission(ActivityStack.INSTANCE.getStoragePermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            uploadSignature();
                        }
                    }
                });
    }

    public final void uploadSignature() {
        // Checked again because the board may have been cleared while the permission request was
        // pending.
        if (binding.handwritingBoard.getBitmap() == null) {
            ToastUtil.show("请签名");
            return;
        }
        String time = "sign_hand_" + TimeUtils.e();
        File signFile = saveSignBitmap(binding.handwritingBoard.getBitmap(), time);
        if (signFile == null) {
            ToastUtil.show("图片保存异常，请重新尝试");
            return;
        }
        ToastUtil.show("上传中，请稍等");
        // The compressed file's path arrives as value, and that path, not signFile, is uploaded
        // under the personnel/ prefix.
        FileUploader.compress(this, signFile.getAbsolutePath(), new OnKeyValueResultCallbackListener() {
            @Override
            public void onCallback(String key, String value) {
                CosUploader.upload(value, "personnel/", 0, null, new CosUploader.UploadCallback() {
                    @Override
                    public void onStart(String path) {

                    }

                    @Override
                    public void onProgress(double progress) {

                    }

                    @Override
                    public void onSuccess(String url, String etag) {
                        // The etag is passed on as hash_url. deliverUploadResult moves the work to
                        // the UI thread.
                        deliverUploadResult(url, etag);
                    }

                    @Override
                    public void onError(String message) {
                        // Shows only a toast and leaves the screen open, so the user can press
                        // finish again.
                        runOnUiThread(SignHandBackActivity.this::showUploadFailed);
                    }
                });
            }
        });
    }

    public final void deliverUploadResult(@Nullable String url, @Nullable String hashUrl) {
        runOnUiThread(() -> onSignResultReady(url, hashUrl));
    }

    private void onSignResultReady(String url, String hashUrl) {
        // A result that arrives after the user cancelled or the activity closed posts nothing.
        if (isFinishing()) {
            return;
        }
        // Stored again so the saved flag matches the reported reuse_sign.
        SpUtil.putBoolean(ConfigKeys.SIGN_HAND_REUSE, reuseSign);
        Map<String, Object> param = new HashMap<>();
        // sign_pic and url carry the same value. A null becomes an empty string, so receivers
        // always get strings.
        param.put("sign_pic", url == null ? "" : url);
        param.put("url", url == null ? "" : url);
        param.put("hash_url", hashUrl == null ? "" : hashUrl);
        param.put("reuse_sign", reuseSign);
        if (uuid != null) {
            param.put("uuid", uuid);
        }
        // A failure while posting is swallowed, so the toast and the close still happen.
        try {
            RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("SignHandResult", param);
        } catch (Exception ignored) {
        }
        ToastUtil.show("操作成功");
        // The finish is queued on the decor view's message queue rather than called now. The guard
        // in finishIfNotFinishing skips it if the activity is already finishing.
        getWindow().getDecorView().post(this::finishIfNotFinishing);
    }

    private void finishIfNotFinishing() {
        if (!isFinishing()) {
            finish();
        }
    }

    private void showUploadFailed() {
        ToastUtil.show("上传失败，请重试");
    }

    /**
     * Draws the strokes onto an opaque white ARGB_8888 copy of the same size and writes it as PNG
     * to <name>.png in sign-hand under StoragePaths.rootDir. Returns null on IOException, which
     * makes uploadSignature show the save-error toast.
     */
    public final File saveSignBitmap(Bitmap signBitmap, String name) {
        File parent = new File(StoragePaths.rootDir);
        File dir = new File(parent, "sign-hand");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".png");

        // Draw the signature onto a white background before saving
        Bitmap bitmap = Bitmap.createBitmap(signBitmap.getWidth(), signBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(signBitmap, 0, 0, null);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            // Only the temporary copy is recycled. The board's own bitmap stays in use.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both dialog buttons mark the tip as shown and go on to upload. They differ only in whether
     * reuse is switched on first.
     */
    public final void showReuseTipDialog() {
        if (isFinishing()) {
            return;
        }
        if (reuseTipDialog != null && reuseTipDialog.isShowing()) {
            return;
        }
        // Converts 300dp with the system density. For example, density 2.625 gives 788px.
        int widthPx = dpToPx(300);
        // Inflated with the system-metric resources, so sizes in the layout agree with widthPx.
        View content = createDialogInflater().inflate(R.layout.dialog_design_sure, null, false);
        content.setLayoutParams(new ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvSure = content.findViewById(R.id.tv_sure);
        TextView tvCancel = content.findViewById(R.id.tv_cancel);

        Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setContentView(content);
        // The dialog cannot be cancelled, so the user must press one of the two buttons to
        // continue.
        dialog.setCancelable(false);
        reuseTipDialog = dialog;

        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> onReuseTipCancelled(dialog, v));
        }
        if (tvSure != null) {
            tvSure.setOnClickListener(v -> onReuseTipAccepted(dialog, v));
        }
        dialog.setOnDismissListener(this::onTipDismissed);

        try {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }
            Log.i("SignHandBack", "reuse tip dialog shown widthPx=" + widthPx);
        } catch (Exception e) {
            Log.e("SignHandBack", "show reuse tip dialog failed", e);
            reuseTipDialog = null;
            markReuseTipShown();
            requestPermissionThenUpload();
        }
    }

    private void onReuseTipCancelled(Dialog dialog, View v) {
        dialog.dismiss();
        markReuseTipShown();
        requestPermissionThenUpload();
    }

    private void onReuseTipAccepted(Dialog dialog, View v) {
        dialog.dismiss();
        // Accepting switches reuse on, stores it and refreshes the icon before uploading.
        reuseSign = true;
        SpUtil.putBoolean(ConfigKeys.SIGN_HAND_REUSE, true);
        updateReuseIcon();
        markReuseTipShown();
        requestPermissionThenUpload();
    }

    private void onTipDismissed(DialogInterface dialogInterface) {
        if (reuseTipDialog == dialogInterface) {
            reuseTipDialog = null;
        }
    }

    /**
     * Inflater whose resources use the system display metrics, so the dialog is not affected by app-level scaling.
     */
    public final LayoutInflater createDialogInflater() {
        // setTo copies the values, so the shared system metrics object is not changed.
        DisplayMetrics systemMetrics = new DisplayMetrics();
        systemMetrics.setTo(Resources.getSystem().getDisplayMetrics());
        Configuration config = new Configuration(getResources().getConfiguration());
        Resources resources = new Resources(getAssets(), systemMetrics, config);
        // Overriding getResources makes inflated views read dimensions from the system-metric
        // Resources while keeping the dialog theme.
        Context themedContext = new ContextThemeWrapper(this, R.style.MyDialogStyle) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        return LayoutInflater.from(themedContext);
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 1dp at density
        // 1.5 gives 2.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * The tip counts as shown when the stored value equals this install's first-install time. If
     * that time is unknown (0), any positive stored value counts. A stored 0 always means not
     * shown.
     */
    public final boolean isReuseTipShown() {
        long installTime = getFirstInstallTime();
        SharedPreferences prefs = getReuseTipPrefs();
        long tipInstallTime = prefs.getLong("tip_install_time", 0);
        if (installTime <= 0L) {
            return tipInstallTime > 0L;
        }
        return tipInstallTime == installTime;
    }

    /**
     * Returns 0 when the lookup fails or the info is null. Callers treat 0 as an unknown install
     * time.
     */
    public final long getFirstInstallTime() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info != null ? info.firstInstallTime : 0L;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public final void markReuseTipShown() {
        long installTime = getFirstInstallTime();
        SharedPreferences prefs = getReuseTipPrefs();
        // Stores 1 when the install time is unknown, so the fallback branch of isReuseTipShown,
        // which checks for a value above 0, reads it as shown.
        prefs.edit().putLong("tip_install_time", installTime > 0L ? installTime : 1L).apply();
        // The same facts are also written to the SpUtil keys. isReuseTipShown reads only the
        // private preferences file.
        SpUtil.putBoolean(ConfigKeys.SIGN_HAND_TIP_SHOWN, true);
        if (installTime > 0L) {
            SpUtil.putLong(ConfigKeys.SIGN_HAND_TIP_INSTALL_TIME, installTime);
        }
    }

    public final SharedPreferences getReuseTipPrefs() {
        return getSharedPreferences("sign_hand_reuse_tip", MODE_PRIVATE);
    }
}
