/*
 * Reads the response body as JSON and completes the upload when its code field is 0; otherwise a
 * non-empty msg is forwarded to onError. Parse failures or missing fields are printed and dropped,
 * so the listener hears nothing.
 */
package app.dradavo;

import android.text.TextUtils;

import functions.ValueConsumer;

import org.json.JSONObject;

final class JsonResultConsumer implements ValueConsumer {
	private final WaterPhotoUploader.WaterUploadListener listener;

	JsonResultConsumer(WaterPhotoUploader.WaterUploadListener listener) {
		this.listener = listener;
	}

	@Override
	public final void accept(Object o) throws Throwable {
		String str = (String) o;

		try {
			JSONObject jo = new JSONObject(str);

			int code = jo.getInt("code");

			if (0 == code) {//成功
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
		}
	}
}
