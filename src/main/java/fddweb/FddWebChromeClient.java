package fddweb;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.oblato.app.fdd.FddWebActivity;

import java.io.File;
import java.util.Arrays;

/**
 * The sign page's file inputs and camera/microphone requests: video inputs record (request code 17), capture inputs
 * take a photo (code 1), others open the file chooser (code 2); each after FddWebActivity's permission checks.
 */
public final class FddWebChromeClient extends WebChromeClient {
    public final FddWebActivity activity;
    public PermissionRequest pendingRequest;

    public FddWebChromeClient(FddWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        registry.cancelUpload();
        registry.uploadMessages = filePathCallback;
        if (Arrays.toString(params.getAcceptTypes()).contains("video")) {
            activity.requestCameraAndSomePermissions();
        } else if (params.isCaptureEnabled()) {
            activity.requestCameraPermission();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            activity.startActivityForResult(Intent.createChooser(intent, null), 2);
        }
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        pendingRequest = request;
        activity.requestCameraAndSomePermissions();
    }

    public void onCameraPermissionGranted() {
        File file = new File(activity.getExternalCacheDir(), "fdd_" + System.currentTimeMillis() + ".jpg");
        ListenerRegistry.getInstance().cameraFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.oblato.provider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1);
    }

    /** Camera, microphone and storage granted: the page's media request is granted, or a video is recorded for its input. */
    public void onRecordPermissionsGranted(boolean permissionsPending) {
        if (pendingRequest != null) {
            pendingRequest.grant(pendingRequest.getResources());
            pendingRequest = null;
        } else if (ListenerRegistry.getInstance().uploadMessages != null) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 17);
        }
    }
}
