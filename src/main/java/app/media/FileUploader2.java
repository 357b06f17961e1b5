/*
 * Uploads local files to remote storage. Each public entry point first requests an upload token,
 * and the token consumer (or the inline Consumer) then calls uploadFile with that token, a
 * directory prefix and an optional fixed remote key. uploadFile builds the remote key, checks file
 * size and token, stores the parsed token through TokenStore and enqueues one task on
 * TaskDispatcher. Files over 4194304 bytes (4 MiB) go as a chunked or simple file task, and
 * smaller ones as an in-memory byte task. Results reach the caller's UploadCallback through
 * UploadCallbackAdapter, and progress reaches it through UploadProgressListener. One shared
 * UploadClient serves every upload.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import core.ByteUploadTask;
import core.ChunkedUploadTask;
import core.CtInitCallback;
import core.RequestFactory;
import core.ResultCallback;
import core.SimpleUploadTask;
import core.UploadClient;
import core.UploadConfig;
import core.UploadOptions;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.v_2;
import com.oblato.data.initconfig.QiniuInfo;
import com.luck.picture.lib.utils.FileUtils;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;

import functions.Consumer;
import errors.ErrorHandlers;
import network.ArouterRequest;
import parser.TypeReference;
import token.UploadToken;
import dispatch.TaskDispatcher;
import result.UploadResult;
import tokencache.TokenStore;

import me.hgj.mvvmhelper.util.XLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileUploader2 {

    /**
     * Created on the first getInstance call and reused after that, so every caller shares one
     * uploader.
     */
    public static FileUploader2 instance;
    /**
     * Shared by every upload, and uploadFile reads its config for the cache flag and task
     * settings, so changing it affects all later uploads.
     */
    public UploadClient uploader;

    public FileUploader2() {
        // A 120-second timeout, token cache on and logging on; uploadFile reads cacheEnabled back
        // when it stores a parsed token.
        UploadConfig.Builder builder = new UploadConfig.Builder();
        builder.timeoutSeconds = 120;
        builder.cacheEnabled = true;
        builder.logEnabled = true;
        builder.chunkSize = 9;
        UploadConfig config = new UploadConfig(builder);
        uploader = new UploadClient(config);
    }

    public static FileUploader2 getInstance() {
        if (instance == null) {
            instance = new FileUploader2();
        }
        return instance;
    }

    /**
     * @apiNote 上传图片
     */
    public void uploadImages(Activity context, ArrayList images, UploadCallback callback) {
        XLog.a("拿到的图片列表->" + images.size(), "UploadFileHelper", 5);
        // The token response is parsed as QiniuInfo and handed to ImageUploadTokenConsumer with
        // the image list, activity and callback. A failed token request goes to
        // ErrorHandlers.DEFAULT_ON_ERROR, not to the callback.
        ArouterRequest.get("/data/oss/getQiniuToken").toObservable(new TypeReference<>(QiniuInfo.class))
                .subscribe(new LambdaObserver<>(new UploadConsumer(this, images, context, callback),
                        ErrorHandlers.DEFAULT_ON_ERROR, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    //单个上传
    public void uploadToDir(Context context, String filePath, String feedbackPath, UploadCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            callback.onError("无效的文件");
            return;
        }
        // LogUploadTokenConsumer always uploads under the "log/" prefix, and a non-empty
        // feedbackPath becomes the exact remote key.
        ArouterRequest.get("/data/oss/getQiniuToken").toObservable(new TypeReference<>(QiniuInfo.class))
                .subscribe(new LambdaObserver<>(new LogUploadTokenConsumer(this, context, feedbackPath, callback, filePath),
                        e -> callback.onError(String.valueOf(e.getMessage())), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    public void uploadLocalFile(Context context, String filePath, String dirPrefix, UploadCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            callback.onError("无效的文件");
            return;
        }
        // The token is passed to uploadFile with the caller's dirPrefix and a null fixed key, so a
        // key is always generated; a failed token request reaches the callback's onError.
        ArouterRequest.get("/data/oss/getQiniuToken").toObservable(new TypeReference<>(QiniuInfo.class)).subscribe(new Consumer() {
            @Override
            public void accept(Object value) throws Throwable {
                QiniuInfo qiniuInfo = (QiniuInfo) value;
                uploadFile(FileUploader2.this, qiniuInfo.getToken(), dirPrefix, null, callback, new File(filePath));
            }
        }, e -> callback.onError(String.valueOf(e.getMessage())));
    }

    /**
     * Starts the real upload once a token string is known, and returns before the upload finishes;
     * every outcome arrives later through callback. fileUploader supplies the shared UploadClient
     * and its config. Example: a 10 MB file takes the file-task branch, while a 200 KB file is
     * read whole into memory and sent as bytes.
     */
    public static void uploadFile(final FileUploader2 fileUploader, String token, String dirPrefix, final String feedbackPath, final UploadCallback callback, File f) {
        // An empty token only shows a toast, and the callback receives nothing in this case.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.a("上传失败，稍后再尝试");
        } else {

            XLog.a("准备开始上传了", "UploadFileHelper", 5);
            XLog.a("开始上传的任务了", "UploadFileHelper", 5);
            String fileName = f.getName();
            String remoteKey;

            if (!TextUtils.isEmpty(feedbackPath)) {
                // 指定了名称，使用指定的
                remoteKey = feedbackPath;
            } else {
                // 没有指定，构造一个：目录前缀 + 日期 + MD5(时间戳 + 文件名) + 扩展名
                String dateDir = dirPrefix + v_2.a("yyyyMMdd", new Date()) + "/";
                // Generated key example: dirPrefix "log/" gives "log/" + the yyyyMMdd date + "/" +
                // e0_2.b of MD5(current millis + file name) + "." + extension. Because the seed
                // includes the millisecond time, uploading the same file twice lands on two
                // different keys.
                String seed = System.currentTimeMillis() + fileName;
                String hash;
                if (seed != null && seed.length() != 0) {
                    byte[] seedBytes = seed.getBytes();
                    byte[] digest;
                    if (seedBytes != null && seedBytes.length > 0) {
                        try {
                            // MD5 only derives a key here. If the algorithm is unavailable, a null
                            // digest is passed to e0_2.b.
                            MessageDigest md5 = MessageDigest.getInstance("MD5");
                            md5.update(seedBytes);
                            digest = md5.digest();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            digest = null;
                        }
                    } else {
                        digest = null;
                    }
                    hash = e0_2.b(digest);
                } else {
                    hash = "";
                }
                remoteKey = dateDir + hash + "." + FileUtils.getFileExtension(f);
            }
            // 上传参数
            UploadOptions uploadOptions = new UploadOptions(FileUtils.getMimeType(f.getPath()), new UploadProgressListener(callback));

            UploadResult resultError = null;

            UploadClient uploadClient = fileUploader.uploader;

            // Every reportResult call and every enqueued task below reports through this one
            // adapter around the caller's callback.
            ResultCallback resultCallback = new UploadCallbackAdapter(callback);
            boolean treatAsError = false;
            // The empty-file check runs first, so an empty file with no token reports -6 and not
            // -5.
            if (f.length() == 0) {
                treatAsError = true;
                resultError = UploadResult.error(-6, "file is empty");
            } else if (token == null || token.length() == 0) {
                // invalid token
                treatAsError = true;
                resultError = UploadResult.error(-5, "no token");
            }
            if (treatAsError) {
                // Reports at once without enqueuing anything, and passes resultError.uploadHost as
                // the host argument.
                UploadClient.reportResult(token, remoteKey, resultError, resultError.uploadHost, null, resultCallback);
            } else {
                // Parsing happens only after the basic checks pass. A null or invalid parse ends
                // the upload with -5 "invalid token" before any task is built.
                UploadToken uploadToken = UploadToken.parse(token);
                if (uploadToken == null || !uploadToken.isValid()) {
                    // invalid token
                    resultError = UploadResult.error(-5, "invalid token");
                    UploadClient.reportResult(token, remoteKey, resultError, null, null, resultCallback);
                    return;

                }
                // Stores the parsed token with the shared config's cacheEnabled flag before a task
                // is created.
                TokenStore.save(uploadClient.config.cacheEnabled, uploadToken);
                // 文件大于分片阈值
                if (f.length() > 4194304) {
                    // CtInitCallback carries the client, raw token and result callback into the
                    // file task. config.resumable chooses between the chunked and single-request
                    // task, and both get remoteKey twice.
                    CtInitCallback ctInitCallback = new CtInitCallback(uploadClient, token, resultCallback);
                    UploadConfig config = uploadClient.config;
                    TaskDispatcher.enqueue(config.resumable
                            ? new ChunkedUploadTask(f, remoteKey, uploadToken, uploadOptions, config, remoteKey, ctInitCallback)
                            : new SimpleUploadTask(f, remoteKey, uploadToken, uploadOptions, config, remoteKey, ctInitCallback));
                } else {
                    // Only files of at most 4194304 bytes reach this branch, so the int cast of
                    // the length stays in range.
                    byte[] bytes = new byte[(int) f.length()];
                    RandomAccessFile rf = null;
                    try {
                        rf = new RandomAccessFile(f, "r");
                        // An open or read failure sets a -7 result. The finally block closes the
                        // file on every path and ignores close errors.
                        rf.read(bytes);
                    } catch (FileNotFoundException e) {
                        resultError = UploadResult.error(-7, "get upload file data error");
                    } catch (IOException e) {
                        resultError = UploadResult.error(-7, "get upload file data error");
                    } finally {
                        if (rf != null) {
                            try {
                                rf.close();
                            } catch (IOException e) {
                                // ignore
                            }
                        }
                    }
                    // A read error is reported only after the file has been closed, and the upload
                    // stops there.
                    if (resultError != null) {
                        UploadClient.reportResult(token, remoteKey, resultError, null, null, resultCallback);
                        return;
                    }

                    fileName = f.getName();
                    uploadToken = UploadToken.parse(token);
                    // The token is parsed and validated again on this path, so an invalid token
                    // still ends with -5 and nothing is enqueued.
                    if (uploadToken == null || !uploadToken.isValid()) {
                        // invalid uploadToken
                        resultError = UploadResult.error(-5, "invalid token");
                        UploadClient.reportResult(token, remoteKey, resultError, null, null, resultCallback);
                        return;

                    }

                    TokenStore.save(uploadClient.config.cacheEnabled, uploadToken);

                    // RequestFactory carries the client, raw token and result callback into the
                    // byte task, as CtInitCallback does for file tasks.
                    RequestFactory requestFactory = new RequestFactory(uploadClient, token, resultCallback);
                    ByteUploadTask uploadTask = new ByteUploadTask(bytes, remoteKey, fileName, uploadToken, uploadOptions, uploadClient.config, requestFactory);

                    TaskDispatcher.enqueue(uploadTask);
                }
            }

        }
    }

    /**
     * Builds the public URL from the "key" field of a response. It returns null when json is null,
     * and also when "key" is missing, in which case the JSONException is logged.
     */
    public static String getUploadUrl(JSONObject json) {
        String avatar = null;
        if (json != null) {
            try {
                avatar = x4_2.b.replaceAll("/+$", "") + "/data/oss/file/" + json.get("key");
            } catch (JSONException x) {
                Log.e("UploadFileHelper", "获取七牛返回的Url" + x);
            }
        }
        return avatar;
    }
    //七牛的应答回调
    public interface UploadCallback {
        /**
         * 上传结果
         *
         * @param imgUrl
         */
        void onSuccess(String imgUrl);

        /**
         * 错误信息
         *
         * @param message
         */
        void onError(String message);

        /**
         * 进度
         */
        void onProgress();
    }
}
