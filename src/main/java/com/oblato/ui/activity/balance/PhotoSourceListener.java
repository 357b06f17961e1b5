/*
 * Takes the index chosen in the bottom list popup and asks for the matching permission before any
 * picker opens. Index 0 asks for the camera permission and passes the result to
 * CameraPermissionCallback. Index 1 asks for the media image and video read permissions and passes
 * the result to AlbumPermissionCallback. Each callback is given this listener so it can reach the
 * activity through pickPhotoTask.
 */
package com.oblato.ui.activity.balance;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

import permission.PermissionInterceptor;
import picker.PickerCallback;

public final class PhotoSourceListener implements PickerCallback {
    public final PickPhotoTask pickPhotoTask;

    @Override
    public final void onSelect(int selectedIndex) {
        // Any index other than 0 or 1 matches no case and requests nothing.
        switch (selectedIndex){
            case 0:
                XXPermissions.with(pickPhotoTask.webJsInterface.activity).permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor("拍摄照片，需要“相机”的权限。"))
                        .request(new CameraPermissionCallback(this));
                break;
            case 1:
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.READ_MEDIA_VIDEO");
                XXPermissions.with(pickPhotoTask.webJsInterface.activity).permission(permissions)
                        .interceptor(new PermissionInterceptor("从相册中选取照片，需要“照片/视频”的权限。"))
                        .request(new AlbumPermissionCallback(this));
                break;
        }
    }

    public PhotoSourceListener(PickPhotoTask pickPhotoTask) {
        this.pickPhotoTask = pickPhotoTask;
    }
}
