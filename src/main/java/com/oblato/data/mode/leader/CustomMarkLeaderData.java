/*
 * Plain holder of four strings, uuid, class_uuid, status and user_name, each with a getter and
 * setter; unlike the other classes here it does not implement Serializable.
 */
package com.oblato.data.mode.leader;

public class CustomMarkLeaderData {

	private String uuid;
	private String class_uuid;
	private String status;
	private String user_name;

	public String getClass_uuid() {
		return class_uuid;
	}

	public String getStatus() {
		return status;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUuid() {
		return uuid;
	}

	public void setClass_uuid(String class_uuid) {
		this.class_uuid = class_uuid;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
