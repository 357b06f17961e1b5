/*
 * Serializable holder for an access token, its expiry time and an auth_uuid, all kept as strings
 * with plain accessors.
 */
package com.oblato.data.mode.login;

import java.io.Serializable;

public class ALiAuth implements Serializable {

	private String access_token;     //授权id
	private String expire_time;     //token过期时间
	private String auth_uuid;

	@Override
	public String toString() {
		// Only access_token and expire_time are printed; auth_uuid is left out, and a null field
		// shows as 'null' in quotes.
		final StringBuilder sb = new StringBuilder("ALiAuth{");
		sb.append("access_token='").append(access_token).append('\'');
		sb.append(", expire_time='").append(expire_time).append('\'');
		sb.append('}');
		return sb.toString();
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getAuth_uuid() {
		return auth_uuid;
	}

	public String getExpire_time() {
		return expire_time;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setAuth_uuid(String auth_uuid) {
		this.auth_uuid = auth_uuid;
	}

	public void setExpire_time(String expire_time) {
		this.expire_time = expire_time;
	}
}
