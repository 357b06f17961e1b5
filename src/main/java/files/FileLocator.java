package files;

import com.oblato.data.dao.RecentPhotosData;

/**
 * 最近照片记录对应的本地文件路径
 */
public class FileLocator {

    public static String getVideoPath(RecentPhotosData photo) {
        return photo.getVideo_path();
    }

    public static String getCoverPath(RecentPhotosData photo) {
        return photo.getVideo_cover();
    }

    /** 缩略图，没有时用视频封面 */
    public static String getThumbPath(RecentPhotosData photo) {
        String path = photo.getPhoto_thumb_path();
        return path == null || path.isEmpty() ? photo.getVideo_cover() : path;
    }

    /** 水印照片，没有时用原图 */
    public static String getImagePath(RecentPhotosData photo) {
        String path = photo.getPhoto_water_path();
        return path == null || path.isEmpty() ? photo.getPhoto_origin_path() : path;
    }

    /** 视频（message_type 2）上传视频文件，其余上传水印照片 */
    public static String getUploadPath(RecentPhotosData photo) {
        return photo.getMessage_type() == 2 ? getVideoPath(photo) : getImagePath(photo);
    }
}
