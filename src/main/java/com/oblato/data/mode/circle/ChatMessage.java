/*
 * Carries a single message record of fifteen String fields, covering the sender, the message text,
 * its timestamps and several media URLs. Every field is read and written through a plain getter
 * and setter pair. No method checks or links one field to another. It implements the
 * MultiItemEntity interface from BaseRecyclerViewAdapterHelper, so a multi-type adapter can ask
 * each record for its view type.
 */
package com.oblato.data.mode.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMessage implements MultiItemEntity {
	private String act_type;
	private String act_type_name;
	private String avatar;
	private String create_time;
	private String create_date;
	/**
	 * This is a String, not a boolean, so callers have to compare its text. An unset value reads
	 * as null.
	 */
	private String is_self;
	private String job_name;
	private String message_content;
	private String uuid;
	private String message_type;
	private String user_name;
	/**
	 * These four media fields are independent Strings. Setting one never fills or clears another,
	 * so a record can carry any mix of them, including none.
	 */
	private String origin_media_url;
	private String pic_thumb;
	private String media_url;
	private String video_cover_url;


	/**
	 * Always returns 0, whatever the field values are. A multi-type adapter therefore places every
	 * ChatMessage in the same view type, so telling messages apart by their message_type or media
	 * fields has to happen elsewhere.
	 */
	@Override
	public int getItemType() {
		return 0;
	}

	public String getAct_type() {
		return act_type;
	}

	public String getAct_type_name() {
		return act_type_name;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getIs_self() {
		return is_self;
	}

	public String getJob_name() {
		return job_name;
	}

	public String getMessage_content() {
		return message_content;
	}

	public String getUuid() {
		return uuid;
	}

	public String getMessage_type() {
		return message_type;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setAct_type(String act_type) {
		this.act_type = act_type;
	}

	public void setAct_type_name(String act_type_name) {
		this.act_type_name = act_type_name;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setIs_self(String is_self) {
		this.is_self = is_self;
	}

	public void setJob_name(String job_name) {
		this.job_name = job_name;
	}

	public void setMessage_content(String message_content) {
		this.message_content = message_content;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getOrigin_media_url() {
		return origin_media_url;
	}

	public void setOrigin_media_url(String origin_media_url) {
		this.origin_media_url = origin_media_url;
	}

	public String getPic_thumb() {
		return pic_thumb;
	}

	public void setPic_thumb(String pic_thumb) {
		this.pic_thumb = pic_thumb;
	}

	public String getMedia_url() {
		return media_url;
	}

	public void setMedia_url(String media_url) {
		this.media_url = media_url;
	}

	public String getVideo_cover_url() {
		return video_cover_url;
	}

	public void setVideo_cover_url(String video_cover_url) {
		this.video_cover_url = video_cover_url;
	}
}
