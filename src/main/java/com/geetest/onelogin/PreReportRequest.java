/*
 * Builds the pre_report request for a token session. create sets the URL, timeout and name.
 * buildBody collects session and device fields into JSON, encrypts that text with the session's
 * key, and sends only the ciphertext under opsalt. Every response is accepted.
 */
package com.geetest.onelogin;

import android.content.Context;

import androidx.emoji2.text.flatbuffer.a_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PreReportRequest extends BaseRequest {

	private TokenRequest session;

	private PreReportRequest(final String url, final Context context) {
		super(url, context);
	}

	@Override
	public Map getHeaders() {
		Map<String, String> headers = a_2.c("Content-Type", "application/json");
		return headers;
	}

	/**
	 * Joins the session's server URL with the endpoint path and uses a 15000 ms timeout; buildBody
	 * reads the session, which is set here.
	 */
	public static PreReportRequest create(Context cxt, TokenRequest session) {
		String url = NetworkHelper.joinPath(session.getServerUrl(), "/v2.0/pre_report");
		PreReportRequest coder = new PreReportRequest(url, cxt);
		coder.setEncryptType(0);
		coder.setDecryptType(0);
		coder.session = session;
		coder.setName("PreReportCoder");
		coder.setTimeout(15*1000);
		return coder;
	}

	@Override
	public boolean handleResponse(int status, ParseResult result, JSONObject bodyObj) {
		return true;
	}

	@Override
	public boolean isSignRequired() {
		return true;
	}

	@Override
	public JSONObject buildBody() throws JSONException {
		JSONObject object = new JSONObject();
		try {
			object.put("process_id", session.getProcessId());
			object.put("config_id", OnePassSession.getInstance().getConfig().getConfigId());
			// The key for the custom value depends on the mode: the default-mode key from
			// ReportUtils, or the literal custom.
			object.put(OnePassSession.getInstance().isDefaultMode() ? ReportUtils.defaultKey : "custom", session.getCustomValue());
			object.put("geeid", DeviceInfoCollector.getGeeId());
			object.put("clienttype", "1");
			object.put("sdk", "2.9.8");
		} catch (Exception e) {
		}
		String str = object.toString();
		Logger.debug("pre_report 接口 opSalt 参数:" + str);
		String ciphertext = CryptoUtils.encrypt(str, session.getEncryptKey());
		object = new JSONObject();
		object.put("opsalt", ciphertext);
		return object;
	}

}
