/*
 * Computes an HMAC-SHA256 of the data, keyed by the key string's bytes, and returns the digest as
 * text from ByteUtil.toHex.
 */
package com.geetest.onelogin;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacUtil {

	/**
	 * 	使用HmacSHA256对数据进行签名
	 */
	public static String hmacSha256(final String data, final String key) {
		// Returned as null when any step throws; the error is logged instead of propagated.
		String result = null;
		try {
			byte[] mac_key = key.getBytes();
			SecretKeySpec key_spec = new SecretKeySpec(mac_key, "HmacSHA256");
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(key_spec);
			byte[] raw_hmac = mac.doFinal(data.getBytes());
			result = ByteUtil.toHex(raw_hmac);
		} catch (Exception e) {
			ErrorReporter.logError(e);
		}
		return result;
	}
}
