/*
 * Loads the URL from the launching Intent's "URL" extra in a JavaScript-enabled WebView and serves
 * the page's needs for camera, microphone, storage and file uploads. Permission checks run through
 * requestCameraPermission (request code 12) and requestCameraAndSomePermissions (code 11), which
 * end in the FddWebChromeClient callbacks onCameraPermissionGranted or onRecordPermissionsGranted.
 * File-chooser and capture results come back through onActivityResult and go to the ValueCallback
 * fields of the ListenerRegistry singleton, which also holds this activity as its context. A
 * denial either shows a settings dialog or finishes the activity, and onDestroy dispatches refresh
 * events.
 */
package com.oblato.app.fdd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import listener.CancelListener;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.ui.popup.AppHelper;

import dispatch.RouteDispatcher;

import fddweb.FddWebChromeClient;
import fddweb.ListenerRegistry;
import fddweb.PermissionDialogCancelListener;
import fddweb.PermissionDialogConfirmListener;

public class FddWebActivity extends AppCompatActivity {
    /**
     * Created in onCreate. Both permission paths call into it, so they must not run before
     * onCreate has assigned it.
     */
    public FddWebChromeClient webChromeClient;
    /**
     * This class only ever sets it to false, just before checking permissions, and passes it on
     * unchanged to onRecordPermissionsGranted.
     */
    public boolean permissionsPending;
    /**
     * Last settings dialog shown. Each showPermissionDialog call replaces it, and onDestroy
     * dismisses it if it is still open.
     */
    public AlertDialog permissionDialog;
    public static final int NONE = 0;

    /**
     * From API 30 on, this returns the all-files-access permission. The normal runtime check does
     * not report that permission, which is why checkSdkPermission tests it with
     * Environment.isExternalStorageManager instead.
     */
    public static String getStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            l_2.b("这是新版本获取权限");
            return "android.permission.MANAGE_EXTERNAL_STORAGE";
        } else {
            return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
    }

    /**
     * The isFinishing guard stops a second denial from calling finish again while the activity is
     * already closing.
     */
    public final void finishOnPermissionDenied() {
        Toast.makeText(this, "用户拒绝了权限,退出刷脸", Toast.LENGTH_SHORT).show();
        if (isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * Returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). Below API 23 it asks the
     * PackageManager, where permissions are fixed at install time.
     */
    public final int checkSdkPermission(String permission) {
        int checkSelfPermission;
        String str;
        if (Build.VERSION.SDK_INT >= 23) {
            if (permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                // Example: on API 30 with all-files access off, the result is -1. On API 23 to 29
                // this branch always yields 0.
                if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                    checkSelfPermission = -1;
                } else {
                    checkSelfPermission = 0;
                }
            } else {
                checkSelfPermission = ContextCompat.checkSelfPermission(this, permission);
            }
            str = "checkSdkPermission >=23 ";
        } else {
            checkSelfPermission = getPackageManager().checkPermission(permission, getPackageName());
            str = "checkSdkPermission <23 =";
        }
        Log.e("FddWebActivity", str + checkSelfPermission + " permission=" + permission);
        return checkSelfPermission;
    }


    /**
     * Non-cancelable, so the user must press one of its buttons. The confirm listener receives
     * requestCode, which ties the dialog to either the code-11 or the code-12 flow.
     */
    public final void showPermissionDialog(final int requestCode) {
        permissionDialog = (new AlertDialog.Builder(this)).setTitle("权限申请提示").setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！").setPositiveButton("确定", new PermissionDialogConfirmListener(this, requestCode)).setNegativeButton("取消",  new PermissionDialogCancelListener(this)).setCancelable(false).show();
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdd_web);


        final WebView webView = findViewById(R.id.webView);
        // Precondition: the Intent must carry extras holding a "URL" string, because getExtras()
        // is dereferenced without a check.
        String urlString= getIntent().getExtras().getString("URL");

        webView.setWebViewClient(new WebClient());
        webChromeClient = new FddWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);



        // Publishes this activity as the registry's context. onActivityResult later uses that
        // context to build a FileProvider URI for camera captures.
        ListenerRegistry listenerManage = ListenerRegistry.getInstance();
        listenerManage.context = this;

        Context applicationContext = getApplicationContext();
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//启用js
        // A fixed 100 percent zoom keeps page text at its authored size whatever the system font
        // scale is.
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);// support zoom
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // HTML5 configuration
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The app-private "databases" directory serves as the WebView database path.
        String dir = applicationContext.getDir("databases", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Removes the bridge object that older system WebViews register under this name, so script
        // in the page cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        String agentweb = webSettings.getUserAgentString();
        // Appends tokens to the default user agent, which the loaded page can read from its
        // requests.
        webSettings.setUserAgentString(agentweb + ";webank/h5face;webank/1.0");

        webView.loadUrl(urlString);


    }



    /**
     * Routes by request code. Code 17 delivers a single picked or recorded item, and codes 12 and
     * 11 re-run the matching permission check. Any other code completes a pending file-chooser
     * callback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("FddWebActivity","onActivityResult --------"+requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            Log.e("FddWebActivity","onActivityResult recordVideo");
            ListenerRegistry listenerManage = ListenerRegistry.getInstance();
            ValueCallback valueCallback;
                if(requestCode == 17) {
                    if (listenerManage.uploadMessage != null || listenerManage.uploadMessages != null) {
                        // A cancelled or empty result still completes the callback with null.
                        // Example: RESULT_CANCELED gives result null and uris null, and the page's
                        // file input is freed for the next choice.
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                                Uri[] uris = null;
                        if (result != null) {
                            uris = new Uri[]{result};
                        }
                        // The array callback takes priority. Each callback is cleared after use so
                        // it is never invoked twice.
                        valueCallback = listenerManage.uploadMessages;
                        if (valueCallback == null) {
                            listenerManage.uploadMessage.onReceiveValue(result);
                            listenerManage.uploadMessage = null;
                        } else {
                            valueCallback.onReceiveValue(uris);
                            listenerManage.uploadMessages = null;
                        }
                    }

                }

        } else if (requestCode == 12) {
            Log.e("FddWebActivity","onActivityResult camera");
            requestCameraPermission();
        } else if (requestCode == 11) {
            Log.e("FddWebActivity","onActivityResult cameraAndSome");
            requestCameraAndSomePermissions();
        } else {
            final ListenerRegistry listenerManage = ListenerRegistry.getInstance();
            if (listenerManage.uploadMessage != null || listenerManage.uploadMessages != null) {
                if (resultCode != RESULT_OK) {
                    // Any non-OK result for these codes goes to cancelUpload instead of delivering
                    // a value.
                    listenerManage.cancelUpload();
                } else if (requestCode == 1 || requestCode == 3) {
                    // For codes 1 and 3, when the returned Intent has no data URI the capture is
                    // taken from cameraFilePath and exposed through the app's FileProvider
                    // authority.
                    Uri uri = data == null || data.getData() == null ? null : data.getData();
                    if (uri == null) {
                        File file = new File(listenerManage.cameraFilePath);
                        uri = FileProvider.getUriForFile(listenerManage.context, "com.oblato.provider", file);
                    }
                    if (listenerManage.uploadMessages != null) {
                        listenerManage.uploadMessages.onReceiveValue(new Uri[]{uri});
                        listenerManage.uploadMessages = null;
                        return;
                    } else if (listenerManage.uploadMessage == null) {
                        return;
                    } else {
                        listenerManage.uploadMessage.onReceiveValue(uri);
                        listenerManage.uploadMessage = null;
                    }
                } else if (requestCode == 2) {
                    Uri uri = data == null ? null : data.getData();
                    if (listenerManage.uploadMessages != null) {
                        // Starting with an empty array means an OK result with no Intent delivers
                        // zero URIs rather than null.
                        Uri[] results = new Uri[0];
                        if (data != null) {
                            String dataString = data.getDataString();
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    ClipData.Item item = clipData.getItemAt(i);
                                    results[i] = item.getUri();
                                }
                            }
                            // A non-null dataString replaces any ClipData items. Example: three
                            // clip items and no dataString give three URIs, and the same result
                            // with a dataString gives one.
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(dataString)};
                            }
                        }
                        listenerManage.uploadMessages.onReceiveValue(results);
                        listenerManage.uploadMessages = null;
                        return;
                    } else if (listenerManage.uploadMessage == null) {
                        return;
                    } else {
                        listenerManage.uploadMessage.onReceiveValue(uri);
                        listenerManage.uploadMessage = null;
                    }
                }
            }
        }
    }


   /**
    * If camera, audio and storage are all already held, onRecordPermissionsGranted is called at
    * once. Otherwise all three are requested under code 11 and the answer arrives in
    * onRequestPermissionsResult. The rationale check only chooses the log text.
    */
   public final void requestCameraAndSomePermissions() {

        Log.e("FddWebActivity","requestCameraAndSomePermissionsNew");
        permissionsPending = false;
       if (checkSdkPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
    && checkSdkPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
    && checkSdkPermission(getStoragePermission()) == PackageManager.PERMISSION_GRANTED) {
           webChromeClient.onRecordPermissionsGranted(permissionsPending);
        } else {
        Log.e("FddWebActivity","checkSelfPermissionNew false");
        if (Build.VERSION.SDK_INT >= 23 ) {
        String str = "shouldShowRequestPermissionRationale false";
        //判断是否第一次请求权限 或者权限被拒绝
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) || ActivityCompat.shouldShowRequestPermissionRationale(this, FddWebActivity.getStoragePermission())) {
        str = "shouldShowRequestPermissionRationale true";
        }
        Log.e("FddWebActivity",str);
            // The order camera, audio, storage must match the grantResults[0], [1] and [2] checks
            // in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,FddWebActivity.getStoragePermission()},11);
        }else{
            //23以下，没法系统弹窗动态申请权限，只能用户跳转设置页面，自己打开
            showPermissionDialog(11);
        }
        }
        }


    /**
     * This is the camera-only counterpart of requestCameraAndSomePermissions. It uses request code
     * 12, and a grant leads to onCameraPermissionGranted.
     */
    public final void requestCameraPermission() {
    //判断自己有无相机权限
        if (checkSdkPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Log.e("FddWebActivity","checkSelfPermission true");
            webChromeClient.onCameraPermissionGranted();
        } else {
            Log.e("FddWebActivity","checkSelfPermission false");
            if(Build.VERSION.SDK_INT >= 23) {
                String str = "shouldShowRequestPermissionRationale false";
                //判断是否第一次请求权限 或者权限被拒绝
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    str = "shouldShowRequestPermissionRationale true";
                }
                Log.e("FddWebActivity",str);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 12);
                //会回调onRequestPermissionsResult
            } else {
                Log.e("FddWebActivity","23以下没法系统弹窗动态申请权限，只能用户跳转设置页面，自己打开");
                //23以下，没法系统弹窗动态申请权限，只能用户跳转设置页面，自己打开
                showPermissionDialog(12);
            }
        }
    }






    /**
     * For each code, results are checked in request order and the first denial decides the
     * outcome. A denied permission that still shows a rationale finishes the activity. A denied
     * permission without one, which is the case after "don't ask again", gets the settings dialog.
     * An empty results array, as from an interrupted request, is ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String str;
        String str2;
        String str3;
        if (requestCode == 11) {
            if (grantResults.length <= 0) {
                return;
            }
            // 0 is PERMISSION_GRANTED, and indices 0, 1 and 2 are camera, audio and storage.
            if (grantResults[0] == 0) {
                if (grantResults[1] == 0) {
                    if (grantResults[2] == 0 || checkSdkPermission(getStoragePermission()) == PackageManager.PERMISSION_GRANTED) {
                        //权限都OK
                        Log.e("FddWebActivity","onRequestPermissionsResult all grant");
                        webChromeClient.onRecordPermissionsGranted(permissionsPending);
                        return;
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, getStoragePermission())) {
                       // The runtime dialog cannot grant all-files access, so on API 30 and later
                       // a confirm popup about file access is shown in place of the settings
                       // dialog.
                       if (getStoragePermission().equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                           if (Build.VERSION.SDK_INT >= 30) {
                               String str4 = "暂不授权";
                               String str5 = "去授权";
                               CancelListener onCancel = () -> { };
                               AppHelper.showConfirmPopup(this, "授权提示", "为了您可正常使用该功能，请先打开文件访问权限",  str4, str5, onCancel, () -> startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName()))));
                           }
                           return;
                       } else {
                           Toast.makeText(this, "请前往设置->应用->权限中打开存储权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                           str3 = "onRequestPermissionsResult  sdcard shouldShowRequest false";
                           Log.e("FddWebActivity",str3);
                           showPermissionDialog(11);
                           return;
                       }
                    } else {
                        //sdcard 不OK
                        str = "onRequestPermissionsResult  sdcard deny";
                        Log.e("FddWebActivity",str);
                        finishOnPermissionDenied();
                        return;
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
                    //录制 不OK
                    str = "onRequestPermissionsResult  record deny";
                    Log.e("FddWebActivity",str);
                    finishOnPermissionDenied();
                    return;
                } else {
                    Toast.makeText(this, "请前往设置->应用->权限中打开录制权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                    showPermissionDialog(11);
                    return;
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                //相机 不OK
                str = "onRequestPermissionsResult  camera deny";
                Log.e("FddWebActivity", str);
                finishOnPermissionDenied();
                return;
            } else {
                Toast.makeText(this, "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                showPermissionDialog(11);
                return;
            }
        } else if (requestCode == 12) {
            if (grantResults.length <= 0) {
                return;
            } else if (grantResults[0] == 0) {
                //相机权限允许
                str = "onRequestPermissionsResult grant";
                Log.e("FddWebActivity",str);
                webChromeClient.onCameraPermissionGranted();
                return;
            }else if(grantResults[0] == -1 && !ActivityCompat.shouldShowRequestPermissionRationale(this,"android.permission.CAMERA")){
                String str6 = "onRequestPermissionsResult deny";
                Log.e("FddWebActivity", str6);
                showPermissionDialog(12);
                return;
            }else{
                str2 = "拒绝权限并且之前没有点击不再提醒";
                Log.e("FddWebActivity", str2);
                finishOnPermissionDenied();
                return;
            }
        } else {
            // Results for any other request code are ignored.
            return;
        }
    }




    @Override
    public final void onRestart() {
        super.onRestart();
        // On every return to the foreground, camera, fine location, storage and audio are
        // re-requested. If camera, storage or audio is still not granted the activity is
        // recreated, which runs onCreate again and reloads the URL.
        XXPermissions.with(this).permission("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", getStoragePermission(), "android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> list, boolean all) {
                if(!all && !(list.contains("android.permission.CAMERA") && list.contains(getStoragePermission()) && list.contains("android.permission.RECORD_AUDIO"))){
                    recreate();

                }

            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sends "refresh" and then "ContractFddAuth" to the Flutter side as the page closes.
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("refresh",null);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("ContractFddAuth",new HashMap<>());
        ListenerRegistry listenerManage = ListenerRegistry.getInstance();
        if (listenerManage.context == this) {
            listenerManage.context = null;
            listenerManage.uploadMessage = null;
            listenerManage.uploadMessages = null;
        }
        // Dismissing the open dialog before the reference is dropped keeps its window from
        // outliving the activity.
        if (permissionDialog != null) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            permissionDialog = null;
        }
    }


}
