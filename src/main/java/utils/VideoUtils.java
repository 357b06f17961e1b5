package utils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Joins recorded clips into one mp4 and copies videos into the shared album.
 */
public final class VideoUtils {
    /** emits the output file once the clips, in order, are written into it */
    public static Observable<File> mergeVideos(List<String> paths, File output) {
        return Observable.fromCallable(() -> {
            MediaMuxer muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1, audioTrack = -1;
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(paths.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                if (isVideo(format) && videoTrack < 0) videoTrack = muxer.addTrack(format);
                else if (!isVideo(format) && audioTrack < 0) audioTrack = muxer.addTrack(format);
            }
            first.release();
            muxer.start();
            long offsetUs = 0;
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (String path : paths) {
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(path);
                long lastUs = 0;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    int target = isVideo(extractor.getTrackFormat(i)) ? videoTrack : audioTrack;
                    if (target < 0) continue;
                    extractor.selectTrack(i);
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        info.offset = 0;
                        info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(target, buffer, info);
                        lastUs = Math.max(lastUs, extractor.getSampleTime());
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                }
                extractor.release();
                offsetUs += lastUs + 1;
            }
            muxer.stop();
            muxer.release();
            return output;
        });
    }

    private static boolean isVideo(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        return mime != null && mime.startsWith("video/");
    }

    /** copies the video into Movies of the shared storage; false when that fails */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
