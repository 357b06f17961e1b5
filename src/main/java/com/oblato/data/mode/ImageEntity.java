/*
 * Holds one photo or video reference: a uuid, photo, video, original and cover URLs, plus an int
 * type code. The fields are public as well as exposed through getters and setters, so writes can
 * bypass the setters.
 */
package com.oblato.data.mode;

public class ImageEntity{

	public String photoUUid;
	public String photoUrl;
	/**
	 * Defaults to 0 when never set; nothing here maps the int to a meaning.
	 */
	public int resouceType;
	public String videoUrl;
	public String OriginalUrl;
	public String videoCoverUrl;

	public String getOriginalUrl() {
		return OriginalUrl;
	}

	public String getPhotoUUid() {
		return photoUUid;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public int getResouceType() {
		return resouceType;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}


	public void setOriginalUrl(String originalUrl) {
		OriginalUrl = originalUrl;
	}

	public void setPhotoUUid(String photoUUid) {
		this.photoUUid = photoUUid;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setResouceType(int resouceType) {
		this.resouceType = resouceType;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
