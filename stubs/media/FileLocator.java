// Stand-in for the app's missing helper (media.FileLocator) that picks a recent photo's local files: the watermarked
// image, the thumbnail (the video's cover for videos), the video, and the file to upload.
package media;

import android.text.TextUtils;

import com.oblato.data.dao.RecentPhotosData;

public final class FileLocator {
    private FileLocator() {
    }

    public static String getImagePath(RecentPhotosData data) {
        return data.photo_water_path;
    }

    public static String getVideoPath(RecentPhotosData data) {
        return data.video_path;
    }

    public static String getCoverPath(RecentPhotosData data) {
        return TextUtils.isEmpty(data.video_cover) ? data.photo_thumb_path : data.video_cover;
    }

    public static String getThumbPath(RecentPhotosData data) {
        String thumb = data.message_type == 2 ? getCoverPath(data) : data.photo_thumb_path;
        return TextUtils.isEmpty(thumb) ? data.photo_water_path : thumb;
    }

    public static String getUploadPath(RecentPhotosData data) {
        return data.message_type == 2 ? data.video_path : data.photo_water_path;
    }
}
