/*
 * Shares content from an Activity to WeChat, to SMS or through the system share sheet. share turns
 * params.source into a Bitmap: directly, by an asynchronous download for a String, or from a
 * drawable resource. Then, by operationId, sendImage posts the bitmap as a compressed WeChat
 * image, or dispatchShare picks a channel from shareType. A lazily created singleton registers the
 * WeChat API in its constructor and stores it in a static field that both the static and the
 * instance methods use.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.i_2;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.media.ImageLoader;

import v2.BitmapSaveCallback;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public final class ShareManager {
    /**
     * Upper bound in bytes for the JPEG built by sendImage; 131072 is 128 KiB.
     */
    public int thumbMaxBytes;
    public static ShareManager instance;
    /**
     * Set only in the constructor, so the static dispatchShare needs getInstance to have run
     * first.
     */
    public static IWXAPI wxApi;

    public ShareManager() {
        super();
        this.thumbMaxBytes = 131072;
        (ShareManager.wxApi = WXAPIFactory.createWXAPI(App.instance.getBaseContext(), "WECHAT_APP_ID", true)).registerApp("WECHAT_APP_ID");
    }

    public static ShareManager getInstance() {
        // The check outside the lock skips locking once the instance exists. The check inside the
        // lock stops two threads that both saw null from building two instances.
        created: {
            if (ShareManager.instance != null) {
                break created;
            }
            synchronized (ShareManager.class) {
                if (ShareManager.instance == null) {
                    ShareManager.instance = new ShareManager();
                }
            }
        }
        return ShareManager.instance;
    }

    public static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to what i_2.d returns for type, so the
        // transaction text differs from one millisecond to the next.
        return i_2.d(type).append(System.currentTimeMillis()).toString();
    }

    public static void dispatchShare(final ShareParams params, final Bitmap bmp, final Activity activity) {
        if (bmp == null) {
            ToastUtils.a("分享封面图不能为空");
            return;
        }
        // shareType 3 opens an SMS composer with content as the body, and 4 opens a chooser for
        // plain text. Any other value sends a WeChat webpage.
        if (params.shareType == 3) {
            final String s3 = params.content;
            if (activity == null) {
                ToastUtils.a("分享资源有误");
            }
            else {
                final Intent it = new Intent("android.intent.action.VIEW", Uri.parse("smsto:"));
                it.putExtra("sms_body", s3);
                it.setType("vnd.android-dir/mms-sms");
                activity.startActivity(it);
            }
        }
        else if (params.shareType == 4) {
            final String s3 = params.text;
            if (activity == null) {
                ToastUtils.a("分享资源有误");
            }
            else {
                final Intent it = new Intent("android.intent.action.SEND");
                it.setType("text/plain");
                it.putExtra("android.intent.extra.SUBJECT", "分享");
                it.putExtra("android.intent.extra.TEXT", s3);
                activity.startActivity(Intent.createChooser(it, "分享到"));
            }
        }
        else {
            // URLs of 10240 bytes or more are refused before any WeChat request is built.
            if(!TextUtils.isEmpty(params.url) && params.url.getBytes().length >= 10240){
                ToastUtils.a("分享的链接太长");
                return;
            }
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            final WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.url;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            req.transaction = buildTransaction("webpage");
            msg.title = truncateUtf8(512L, params.title);
            msg.description = truncateUtf8(1024L, params.content);
            // WeChat refuses a message whose thumbnail is too large, so a downloaded cover is
            // scaled to 150 x 150 first.
            msg.setThumbImage(Bitmap.createScaledBitmap(bmp, 150, 150, true));
            req.message = msg;
            // shareType 1 uses scene 0 and every other type uses scene 1; in the WeChat SDK, 0 is
            // a chat session and 1 is the timeline.
            if (params.shareType == 1) {
                req.scene = 0;
            }
            else {
                req.scene = 1;
            }
            ShareManager.wxApi.sendReq(req);
        }
    }

    /**
     * Drops one character from the end and recurses until the byte length fits (UTF-8 on Android).
     * For example, "héllo" is 6 bytes, so with maxBytes 5 it becomes "héll".
     */
    public static String truncateUtf8(final long maxBytes, final String strValue) {
        if (TextUtils.isEmpty(strValue)) {
            return "";
        }
        if (strValue.getBytes().length > maxBytes) {
            return truncateUtf8(maxBytes, strValue.substring(0, strValue.length() - 1));
        }
        return strValue;
    }

    public final void share(final ShareParams params, final int operationId, final Activity activity) {
        if (activity == null) {
            ToastUtils.a("分享资源有误");
            return;
        }
        Bitmap icon = null;
        final Object source = params.source;
        // A Bitmap source is used directly, an Integer is taken as a drawable resource id, and any
        // other non-String source falls back to a fixed resource id.
        if (source instanceof Bitmap) {
            icon = (Bitmap)source;
        }
        else if (source instanceof String) {
            // The download is asynchronous, so for a String source the share happens in onLoaded
            // and the block at the end is skipped. A failed load shares nothing.
            ImageLoader.downloadBitmap(activity, source.toString(), new BitmapSaveCallback() {
                @Override
                public final void onSuccess(final Bitmap bitmap) {
                    if (operationId == 1) {
                        ShareManager.this.sendImage(params, bitmap);
                    }
                    else if (operationId == 2) {
                        ShareManager.dispatchShare(params, bitmap, activity);
                    }
                }

                @Override
                public final void onFailed() {
                }
            });
        }
        else {
            int res;
            if (source instanceof Integer) {
                res = (int)source;
            }
            else {
                res = 2131689624;
            }
            final Drawable drawable = ContextCompat.getDrawable(activity, res);
            // requireNonNull turns a missing drawable into a NullPointerException. The next cast
            // requires the drawable to be a BitmapDrawable.
            Objects.requireNonNull(drawable);
            icon = ((BitmapDrawable)drawable).getBitmap();
        }
        if (!(params.source instanceof String)) {
            // operationId 1 sends the image itself and 2 goes through dispatchShare; any other id
            // does nothing.
            if (operationId == 1) {
                this.sendImage(params, icon);
            }
            else if (operationId == 2) {
                dispatchShare(params, icon, activity);
            }
        }
    }

    public final void sendImage(final ShareParams params, final Bitmap bmp) {
        if (bmp == null) {
            ToastUtils.a("分享封面图不能为空");
            return;
        }
        final WXImageObject imgObj = new WXImageObject();
        final int maxBytes = this.thumbMaxBytes;
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // lower the JPEG quality until the image fits
        for (int quality = 100; quality >= 0; quality -= 10) {
            // Clears the previous attempt so each size check measures one compression only. The
            // quality steps are 100, 90, down to 0, and if none fits, the quality-0 output is
            // used.
            os.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);
            if (os.toByteArray().length <= maxBytes) {
                break;
            }
        }
        final byte[] byPic = os.toByteArray();
        imgObj.imageData = byPic;
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = truncateUtf8(512L, params.title);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (params.shareType == 1) {
            req.scene = 0;
        }
        else {
            req.scene = 1;
        }
        ShareManager.wxApi.sendReq(req);
    }
}
