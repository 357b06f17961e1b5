/*
 * Collects a handwritten signature and uploads it. The right panel requests storage permission,
 * takes the board's bitmap, writes it as a PNG under the app's root directory and hands the path
 * to FileUploader.compress with a SignUploadCallback. The left panel erases the board and the
 * centre panel closes the page. memberLiveData is observed by SignSuccessObserver.
 */
package com.oblato.ui.activity.personnel;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.HandwritingBoardView;
import com.oblato.databinding.ActivitySignHandBinding;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.media.FileUploader;
import app.startup.StoragePaths;
import app.util.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 签名页
 */
public class SignHandActivity extends BaseActivity<ProjectMembersViewModel, ActivitySignHandBinding> {

    // 员工uuid
    public String uuid;

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            uuid = getIntent().getExtras().getString("uuid");
        }
    }

    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final void initListener() {
        // 上传
        binding.rightPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(SignHandActivity.this)
                        .permission(ActivityStack.INSTANCE.getStoragePermission())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Nothing happens unless every requested permission was granted. A
                                // null bitmap, shown as an unsigned board, or a failed save each
                                // produces one message, and only a saved file is uploaded.
                                if (all) {
                                    String errorMessage = null;
                                    Bitmap bitmap = binding.handwritingBoard.getBitmap();
                                    File file = null;
                                    if (bitmap == null) {
                                        errorMessage = "请签名";
                                    } else {
                                        file = saveSignImageFileToAppDirectory(bitmap);
                                        if (file == null) {
                                            errorMessage = "图片保存异常，请重新尝试";
                                        } else {
                                            ToastUtils.a("上传中，请稍等");
                                            FileUploader.compress(SignHandActivity.this, file.getAbsolutePath(),
                                                    new SignUploadCallback(SignHandActivity.this)
                                            );
                                        }
                                    }
                                    if (errorMessage != null) {
                                        ToastUtils.a(errorMessage);
                                    }
                                }
                            }
                        });
            }
        });

        // 清空
        binding.leftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandwritingBoardView board = binding.handwritingBoard;
                // Both the stored strokes and the backing bitmap are emptied. PorterDuff CLEAR
                // makes every pixel transparent whatever panelColor is, and invalidate forces the
                // redraw.
                board.strokes.clear();
                board.bitmapCanvas.drawColor(board.panelColor, PorterDuff.Mode.CLEAR);
                board.invalidate();
            }
        });

        // 取消
        binding.centerPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The file is named sign_hand_<current millis>.png in a sign-hand folder under
     * StoragePaths.rootDir, and the folder is created when missing. Two saves in the same
     * millisecond use the same name. PNG is lossless, so the quality value 100 has no effect. Any
     * IOException, including a failure to open the file, returns null.
     */
    private File saveSignImageFileToAppDirectory(Bitmap bitmap) {
        String fileName = "sign_hand_" + System.currentTimeMillis();
        File rootDir = new File(StoragePaths.rootDir);
        File dir = new File(rootDir, "sign-hand");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName + ".png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // 关闭流
            fos.close();
        } catch (IOException exception) {
            file = null;
            exception.printStackTrace();
        }
        return file;
    }

    @Override
    public final void observeViewModel() {
        viewModel.memberLiveData.observe(this, new SignSuccessObserver());
    }
}
