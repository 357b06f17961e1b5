/*
 * Pairs a set of user fields (uuid, name, job name, avatar, creation time) with a list of
 * ChatMessage records. This makes it the middle level between ChatMessageCompactLIst and the
 * single messages.
 */
package com.oblato.data.mode.circle;

import java.io.Serializable;
import java.util.List;

public class ChatMessageCompact implements Serializable {
	private String user_uuid;
	private String user_name;
	private String job_name;
	private String avatar;
	private String create_time;
	private List<ChatMessage> list;

	public String getAvatar() {
		return avatar;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getJob_name() {
		return job_name;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes show up in this
	 * object. The result is null until setList is called.
	 */
	public List<ChatMessage> getList() {
		return list;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_uuid() {
		return user_uuid;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setJob_name(String job_name) {
		this.job_name = job_name;
	}

	public void setList(List<ChatMessage> list) {
		this.list = list;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_uuid(String user_uuid) {
		this.user_uuid = user_uuid;
	}
}
