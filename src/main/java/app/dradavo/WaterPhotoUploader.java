/*
 * Uploads a captured photo or video through a chain of FileUploader2 callbacks, then posts the
 * resulting URLs with location, time and project fields to a server endpoint. For a photo,
 * uploadMedia uploads the media file; PhotoUploadCallback then uploads the origin file,
 * ThumbnailUploadCallback uploads the thumbnail, and ThumbnailResultCallback calls postWorkReport.
 * For a video, VideoUploadCallback uploads the cover and VideoResultCallback calls postWorkReport.
 * Each stage keeps a reference to the stage before it, so later stages can read the earlier URLs
 * and the caller's fields. Progress reaches the WaterUploadListener in fixed steps, and an upload
 * error at any stage ends the chain with one generic message.
 */
package app.dradavo;

import android.content.Context;
import android.text.TextUtils;

import app.media.FileUploader2;
import functions.ValueConsumer;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.HashMap;
import java.util.Map;

import network.ArouterRequest;

/**
 * 拍照工单上传器
 */
public final class WaterPhotoUploader {
	/**
	 * Lazily created by getInstance and shared by every caller.
	 */
	public static WaterPhotoUploader instance;
	/**
	 * The callbacks read this through their uploader reference at each stage, so FileUploader2
	 * receives whatever value it holds when that stage starts.
	 */
	public Context context;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized WaterPhotoUploader getInstance() {
		if (null == instance) {
			instance = new WaterPhotoUploader();
		}
		return instance;
	}

	/**
	 * 拍照工单上传
	 * @param uuid create 时传 ''
	 * @param messageType  1 图片  2 视频
	 */
	public void uploadMedia(String projectUuid, String uuid, int actType, int messageType, double lat, double lnt,
							String address, String mediaPath, String originPath, String thumbPath, String userUuidList, long takePhotoTime, WaterUploadListener listener) {
		// Sent before the path checks, so if a check below fails, this 5 is the only callback the
		// listener ever gets.
		listener.onProgress(5);

		// messageType 1 takes the three-upload photo chain and 2 takes the two-upload video chain;
		// any other value starts no upload.
		if (1 == messageType) {//图片
			if (!TextUtils.isEmpty(mediaPath)
					&& !TextUtils.isEmpty(originPath)
					&& !TextUtils.isEmpty(mediaPath)
					&& !TextUtils.isEmpty(originPath)) {
				// 依次上传图片、原图、缩略图，最后post服务器
				FileUploader2.getInstance().uploadLocalFile(context, mediaPath, "camera/", new PhotoUploadCallback(this, listener, originPath, thumbPath, projectUuid, uuid, actType, messageType, lat, lnt, address, userUuidList, takePhotoTime));
			}
		} else if (2 == messageType) {//视频
			// Only the video path is checked here; thumbPath is passed on as the cover path for
			// the second upload.
			if (!TextUtils.isEmpty(mediaPath)) {
				FileUploader2.getInstance().uploadLocalFile(context, mediaPath, "camera/", new VideoUploadCallback(this, listener, thumbPath, projectUuid, uuid, actType, messageType, lat, lnt, address, userUuidList, takePhotoTime));
			}
		}
	}

	/**
	 * First photo stage: holds every field the final report needs, and the later photo stages
	 * reach those fields through their photoCallback reference.
	 */
	private final class PhotoUploadCallback implements FileUploader2.UploadCallback {
		private WaterPhotoUploader uploader;
		private final WaterUploadListener listener;
		private final String originPath;
		private final String thumbPath;
		private final String projectUuid;
		private final String uuid;
		private final int actType;
		private final int messageType;
		private final double lat;
		private final double lnt;
		private final String address;
		private final String userUuidList;
		private final long takePhotoTime;

		PhotoUploadCallback(WaterPhotoUploader uploader, WaterUploadListener listener, String originPath, String thumbPath, String projectUuid, String uuid, int actType, int messageType, double lat, double lnt, String address, String userUuidList, long takePhotoTime) {
			this.uploader = uploader;
			this.listener = listener;
			this.originPath = originPath;
			this.thumbPath = thumbPath;
			this.projectUuid = projectUuid;
			this.uuid = uuid;
			this.actType = actType;
			this.messageType = messageType;
			this.lat = lat;
			this.lnt = lnt;
			this.address = address;
			this.userUuidList = userUuidList;
			this.takePhotoTime = takePhotoTime;

		}

		/**
		 * Progress updates from the uploader are ignored; the listener only moves forward when a
		 * stage finishes.
		 */
		@Override
		public final void onProgress() {
		}

		/**
		 * mediaUrl is the URL of the main image, handed to the next stage along with the start of
		 * the origin-file upload.
		 */
		@Override
		public final void onSuccess(String mediaUrl) {
			if (null != listener)
				listener.onProgress(30);

			// 原图
			FileUploader2.getInstance().uploadLocalFile(uploader.context, originPath, "camera/", new ThumbnailUploadCallback(this, mediaUrl));
		}

		@Override
		public final void onError(String error) {
			if (null != listener)
				listener.onError("网络错误，请重试");
		}
	}

	/**
	 * Receives the result of the origin-file upload, so the url passed to onSuccess is the origin
	 * URL, which travels on as originUrl.
	 */
	private final class ThumbnailUploadCallback implements FileUploader2.UploadCallback {
		private final PhotoUploadCallback photoCallback;
		private final String mediaUrl;

		ThumbnailUploadCallback(PhotoUploadCallback photoCallback, String mediaUrl) {
			this.photoCallback = photoCallback;
			this.mediaUrl = mediaUrl;
		}

		@Override
		public final void onProgress() {
		}

		@Override
		public final void onSuccess(String url) {
			if (null != photoCallback.listener)
				photoCallback.listener.onProgress(60);

			// 缩略图
			FileUploader2.getInstance().uploadLocalFile(photoCallback.uploader.context, photoCallback.thumbPath, "camera/", new ThumbnailResultCallback(this, url));
		}

		@Override
		public final void onError(String error) {
			if (null != photoCallback.listener)
				photoCallback.listener.onError("网络错误，请重试");
		}
	}

	/**
	 * Final photo stage: its onSuccess url is the thumbnail URL, and by this point the media URL
	 * and origin URL are both held.
	 */
	private final class ThumbnailResultCallback implements FileUploader2.UploadCallback {
		private final ThumbnailUploadCallback thumbnailCallback;
		private final String originUrl;

		ThumbnailResultCallback(ThumbnailUploadCallback thumbnailCallback, String originUrl) {
			this.thumbnailCallback = thumbnailCallback;
			this.originUrl = originUrl;
		}

		@Override
		public final void onProgress() {
		}

		@Override
		public final void onSuccess(String url) {
			PhotoUploadCallback photoCallback = thumbnailCallback.photoCallback;
			if (null != photoCallback.listener)
				photoCallback.listener.onProgress(90);

			// URL arguments go in the order media, origin, thumbnail, matching the media_url,
			// origin_media_url and pic_thumb keys.
			postWorkReport(photoCallback.uploader, photoCallback.projectUuid, photoCallback.uuid, photoCallback.actType, photoCallback.messageType,
					photoCallback.lat, photoCallback.lnt, photoCallback.address, thumbnailCallback.mediaUrl, originUrl, url, photoCallback.userUuidList,photoCallback.takePhotoTime, photoCallback.listener);
		}

		@Override
		public final void onError(String error) {
			PhotoUploadCallback photoCallback = thumbnailCallback.photoCallback;
			if (null != photoCallback.listener)
				photoCallback.listener.onError("网络错误，请重试");
		}
	}

	/**
	 * First video stage: holds the report fields and the cover path until the video URL is known.
	 */
	private final class VideoUploadCallback implements FileUploader2.UploadCallback {
		private WaterPhotoUploader uploader;
		private final WaterUploadListener listener;
		private final String coverPath;
		private final String projectUuid;
		private final String uuid;
		private final int actType;
		private final int messageType;
		private final double lat;
		private final double lnt;
		private final String address;
		private final String userUuidList;
		private final long takePhotoTime;

		VideoUploadCallback(WaterPhotoUploader uploader, WaterUploadListener listener, String coverPath, String projectUuid, String uuid, int actType, int messageType, double lat, double lnt, String address, String userUuidList, long takePhotoTime) {
			this.uploader = uploader;
			this.listener = listener;
			this.coverPath = coverPath;
			this.projectUuid = projectUuid;
			this.uuid = uuid;
			this.actType = actType;
			this.messageType = messageType;
			this.lat = lat;
			this.lnt = lnt;
			this.address = address;
			this.userUuidList = userUuidList;
			this.takePhotoTime = takePhotoTime;
		}

		@Override
		public final void onProgress() {
		}

		/**
		 * videoUrl is carried to VideoResultCallback while the cover upload starts.
		 */
		@Override
		public final void onSuccess(String videoUrl) {
			if (null != listener)
				listener.onProgress(30);

			// 封面
			FileUploader2.getInstance().uploadLocalFile(uploader.context, coverPath, "camera/", new VideoResultCallback(this, videoUrl));
		}

		@Override
		public final void onError(String error) {
			if (null != listener)
				listener.onError("网络错误，请重试");
		}
	}

	private final class VideoResultCallback implements FileUploader2.UploadCallback {
		private final VideoUploadCallback videoCallback;
		private final String videoUrl;

		VideoResultCallback(VideoUploadCallback videoCallback, String videoUrl) {
			this.videoCallback = videoCallback;
			this.videoUrl = videoUrl;
		}

		@Override
		public final void onProgress() {
		}

		@Override
		public final void onSuccess(String url) {
			VideoUploadCallback videoCallback = this.videoCallback;

			if (null != videoCallback.listener)
				videoCallback.listener.onProgress(60);

			// Videos have no origin file, so originUrl is passed as null; postWorkReport's string
			// concatenation stores it as the text "null".
			postWorkReport(videoCallback.uploader, videoCallback.projectUuid, videoCallback.uuid, videoCallback.actType, videoCallback.messageType,
					videoCallback.lat, videoCallback.lnt, videoCallback.address, videoUrl, null, url, videoCallback.userUuidList, videoCallback.takePhotoTime, videoCallback.listener);
		}

		@Override
		public final void onError(String error) {
			VideoUploadCallback videoCallback = this.videoCallback;

			if (null != videoCallback.listener)
				videoCallback.listener.onError("网络错误，请重试");
		}
	}

	/**
	 * Builds the request parameters from all the uploaded URLs and captured fields, chooses an
	 * endpoint and response handler based on uuid, then starts the request.
	 */
	public static void postWorkReport(WaterPhotoUploader uploader, String projectUuid, String uuid, int actType, int messageType,
									   double lat, double lnt, String address, String mediaUrl, String originUrl, String thumbnailUrl, String userUuidList, Long takePhotoTime, WaterUploadListener listener) {
		Map<String, String> params = new HashMap<>();
		params.put("act_type", "" + actType);
		params.put("message_type", "" + messageType);
		// Prefixing with "" turns numbers into text and a null reference into "null", so no value
		// in the map is null except those stored without the prefix.
		params.put("origin_media_url", "" + originUrl);

		// The thumbnail URL goes under pic_thumb when messageType is 1 and under video_cover_url
		// for any other value.
		if (1 == messageType) {
			params.put("pic_thumb", "" + thumbnailUrl);
		} else {
			params.put("video_cover_url", "" + thumbnailUrl);
		}
		params.put("project_uuid", projectUuid);
		params.put("media_url", "" + mediaUrl);
		params.put("address", "" + address);
		params.put("lnt", "" + lnt);
		params.put("lat", "" + lat);
		// Integer division turns milliseconds into whole seconds, e.g. 1700000000123 becomes
		// "1700000000".
		String strDate = takePhotoTime/1000 + "";
		params.put("take_photo_time", "" + strDate);
		// Gets the raw millisecond value, unlike take_photo_time, which is in seconds.
		params.put("security_code", "" + takePhotoTime);
		params.put("map_code", "gao_de");

		io.reactivex.rxjava3.core.Observable<?> o;
		ValueConsumer f;

		// A non-empty uuid sends a path request to the finishTask route, with uuid and media_type
		// added, and success is judged by StatusConsumer from the HTTP status. Otherwise a
		// form request is sent and judged by JsonResultConsumer from the body's code field.
		if (!TextUtils.isEmpty(uuid)) {//为任务打卡
			params.put("uuid", "" + uuid);
			params.put("media_type", "" + messageType);
			ArouterRequest rs = ArouterRequest.create("/project/plan/finishTask");
			rs.addAll(params);
			o = rs.toObservable(response -> response.code());
			f = new StatusConsumer(listener);
		} else {
			// user_uuid_list is left out entirely rather than sent empty.
			if (!TextUtils.isEmpty(userUuidList)) {//@用户
				params.put("user_uuid_list", userUuidList);
			}
			String usePath;
			// actType 1 and any unrecognised value both go to the create endpoint; 2 goes to team
			// clock-in and 3 goes to the photo endpoint.
			switch (actType) {
				case 1:
					usePath = "/user/dradaVo/create";
					break;
				case 2://考勤
					usePath = "/kq/clockIn/team";
					break;
				case 3:
					usePath = "/user/dradaVo/photo";
					break;
				default:
					usePath = "/user/dradaVo/create";
					break;
			}
			ArouterRequest rs = ArouterRequest.create(usePath);
			rs.addAll(params);
			o = rs.toObservableString();
			f = new JsonResultConsumer(listener, "" + takePhotoTime);
		}

		// Subscribing sends the request. A failed request reaches the listener's onError.
		io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = e -> listener.onError("网络错误，请重试");
		o.subscribe(new LambdaObserver<>(f, errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
	}

	/**
	 * Callbacks for one upload: onProgress gets 5, 30, 60, 90 or 100; onComplete follows a 100
	 * once the server accepts the report; onError carries a message.
	 */
	public interface WaterUploadListener {
		void onProgress(int progress);

		void onComplete();

		void onError(String error);
	}
}
