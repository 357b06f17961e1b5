/*
 * Reads the response body as JSON and completes the upload when its code field is 0 (the working-circle uuid the
 * server gives the post goes to the recent photo with the same anti-fake code); otherwise a
 * non-empty msg is forwarded to onError. Parse failures or missing fields are printed and
 * reported to onError.
 */
package app.dradavo;

import android.text.TextUtils;

import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import me.hgj.mvvmhelper.base.KtxKt;
import util.DialogUtil;

import functions.ValueConsumer;

import org.json.JSONObject;

final class JsonResultConsumer implements ValueConsumer {
	private final WaterPhotoUploader.WaterUploadListener listener;
	private final String securityCode;

	JsonResultConsumer(WaterPhotoUploader.WaterUploadListener listener, String securityCode) {
		this.listener = listener;
		this.securityCode = securityCode;
	}

	@Override
	public final void accept(Object o) throws Throwable {
		String str = (String) o;

		try {
			JSONObject jo = new JSONObject(str);

			int code = jo.getInt("code");

			if (0 == code) {//成功
				JSONObject data = jo.optJSONObject("data");
				if (data != null) {
					RecentPhotosDataDatabaseManager.getInstance(KtxKt.getAppContext())
							.updateWorkingCircleUuidBySecurityCodeAndUser(securityCode, DialogUtil.getUserUuid(), data.optString("uuid"));
				}
				if (null != listener) {
					listener.onProgress(100);
					listener.onComplete();
				}
			} else {
				String msg = jo.getString("msg");

				if (!TextUtils.isEmpty(msg) && null != listener) {
					listener.onError(msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (null != listener) {
				listener.onError("网络错误，请重试");
			}
		}
	}
}
