/*
 * Shrinks one image to a file. The constructor decodes only the bounds to learn the source size.
 * compress picks a sample size from the long side and the aspect ratio, decodes at that size, and
 * rotates JPEGs by the orientation found in their header bytes. It then writes PNG for bitmaps
 * with alpha and JPEG otherwise. The source is opened up to four times, so each open must yield a
 * stream from the start.
 */
package image.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import top.zibin.luban.Checker;

public final class ImageCompressor {
    public int sourceWidth;
    public int sourceHeight;
    public File outputFile;
    public ImageSource source;

    public ImageCompressor(ImageSource source, File outputFile) throws IOException {
        this.outputFile = outputFile;
        this.source = source;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the full
        // image is never decoded here.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);
        this.sourceWidth = options.outWidth;
        this.sourceHeight = options.outHeight;
    }

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    /** Shrinks the photo file in place on a worker thread; the callback is told there how it went. */
    public static void compress(Context context, File file, Callback callback) {
        new Thread(() -> {
            if (shrinkInPlace(file)) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }, "ImageCompressor").start();
    }

    /** Shrinks one file in place off the main thread; onSuccess or onFailure then runs on the main thread. */
    public static void compress(Context context, File file, Runnable onSuccess, Runnable onFailure) {
        compress(context, file, null, null, onSuccess, onFailure);
    }

    /** Shrinks a capture's files (null ones skipped) in place off the main thread; the outcome runs on the main thread. */
    public static void compress(Context context, File first, File second, File third, Runnable onSuccess, Runnable onFailure) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (File file : new File[]{first, second, third}) {
                if (file != null && !shrinkInPlace(file)) {
                    main.post(onFailure);
                    return;
                }
            }
            main.post(onSuccess);
        }, "ImageCompressor").start();
    }

    private static boolean shrinkInPlace(File file) {
        File shrunk = new File(file.getParentFile(), file.getName() + ".compressing");
        ImageSource source = new FileImageSource(file, 0);
        try {
            try {
                new ImageCompressor(source, shrunk).compress();
            } finally {
                source.close();
            }
            return shrunk.renameTo(file);
        } catch (Exception e) {
            shrunk.delete();
            return false;
        }
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Odd dimensions are rounded up to even before the ratio is taken: a width of 1081 becomes
        // 1082.
        this.sourceWidth = this.sourceWidth % 2 == 1 ? this.sourceWidth + 1 : this.sourceWidth;
        this.sourceHeight = this.sourceHeight % 2 == 1 ? this.sourceHeight + 1 : this.sourceHeight;
        int longSide = Math.max(this.sourceWidth, this.sourceHeight);
        int shortSide = Math.min(this.sourceWidth, this.sourceHeight);
        // scale is short side over long side, at most 1; a 3000x4000 image gives 0.75.
        float scale = ((float) shortSide / longSide);
        double d;
        if (scale <= 1 && scale > 0.5625) {
            // Near-square images step by long side: 4000 is under 4990 and gives 2, so 3000x4000
            // decodes near 1500x2000.
            if (longSide < 1664) {
                d = 1;
            } else if (longSide < 4990) {
                d = 2;
            } else if (longSide > 4990 && longSide < 10240) {
                d = 4;
            } else {
                // Integer division happens before widening: a long side of 12800 gives 10, and one
                // of exactly 4990 also lands here and gives 3.
                d = longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // A 1080x1920 image has scale exactly 0.5625 and falls here: 1920/1280 is 1.
            d = longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // Long, narrow images divide by 1280/scale: 2000x10000 has scale 0.2, so 10000/6400 is
            // 1.5625, rounded up to 2.
            d = Math.ceil(longSide / (1280.0 / scale));
        }
        // BitmapFactory treats values of 1 or less as 1 and may round other values down to a power
        // of two.
        options.inSampleSize = (int) d;

        Bitmap tagBitmap = BitmapFactory.decodeStream(source.open(), null, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Only JPEG images are rotated by their EXIF orientation; EXIF data is not preserved.
        boolean shouldOrient = false;
        Checker checker = Checker.SINGLE;

        InputStream imageStream = source.open();
        byte[] imageHeaderBytes = Checker.d(imageStream);
        // A null result, or one shorter than three bytes, leaves shouldOrient false, so no
        // rotation is tried.
        if (imageHeaderBytes != null && imageHeaderBytes.length >= 3) {
            byte[] jpegHeaderBytes = new byte[]{imageHeaderBytes[0], imageHeaderBytes[1],
                    imageHeaderBytes[2]};
            shouldOrient = Arrays.equals(checker.a, jpegHeaderBytes);
        }

        // Read the image's orientation.
        int orientation = 0;
        if (shouldOrient) {
            // The shown sources reset or recreate their cached stream on every open, so this read
            // starts again from the first byte.
            imageStream = source.open();

            byte[] jpeg = Checker.d(imageStream);
            if (jpeg != null) {
                // Parse the image orientation if it's available.
                orientation = ImageCompressor.getOrientation(jpeg);
            }

            // Adjust the image orientation.
            Matrix matrix = new Matrix();
            // An orientation of 0 makes the matrix an identity, so the image passes through
            // createBitmap without turning.
            matrix.postRotate(orientation);
            tagBitmap = Bitmap.createBitmap(tagBitmap, 0, 0, tagBitmap.getWidth(),
                    tagBitmap.getHeight(), matrix, true);
        }

        // Bitmaps with alpha are written as PNG so transparency survives; the quality of 60
        // applies to JPEG, since PNG is lossless.
        tagBitmap.compress(tagBitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        // The pixels are freed here, before the file write, so tagBitmap must not be touched after
        // this line.
        tagBitmap.recycle();

        // The whole encoded image is held in memory and written in one call, and an existing
        // output file is replaced.
        FileOutputStream fos = new FileOutputStream(this.outputFile);
        try {
            fos.write(stream.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        stream.close();

        return this.outputFile;
    }

    /**
     * Parse the orientation stored in jpeg format byte[].
     */
    private static int getOrientation(byte[] jpeg) {
        // offset walks the data one segment at a time; length ends as the bytes left in the block
        // found, or 0 when none is found.
        int offset = 0;
        int length = 0;

        // Walk the JPEG markers.
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The loop condition consumes one byte and continues only if it is 0xFF, so offset now
            // points at the marker code; it also requires more than three bytes from the old
            // offset.
            int marker = jpeg[offset] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                // offset is not advanced, so the loop condition consumes this fill byte and reads
                // the next byte as the marker.
                continue;
            }
            // Step past the marker code so that offset points at the segment's two-byte length
            // field.
            offset++;

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                // These markers carry no length field, so the walk moves straight to the next
                // marker.
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                // length is still 0 here, so the header parsing below is skipped and the method
                // returns 0.
                break;
            }

            // Get the length and check if it is reasonable.
            length = Checker.b(jpeg, offset, 2, false);
            // A length under 2, or a segment running past the end of the array, ends the search
            // with 0 rather than reading out of range.
            if (length < 2 || offset + length > jpeg.length) {
                Log.e("Luban", "Invalid length");
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8
                    && Checker.b(jpeg, offset + 2, 4, false) == 0x45786966
                    && Checker.b(jpeg, offset + 6, 2, false) == 0) {
                // Skipping the two length bytes plus the six bytes checked above leaves offset at
                // the header and length at what remains of the segment.
                offset += 8;
                length -= 8;
                break;
            }

            // Skip other markers.
            offset += length;
            // Reset so that a scan which leaves the loop without finding the block also skips the
            // header parsing below.
            length = 0;
        }

        // Read the EXIF header.
        if (length > 8) {
            // The header must fit in the remaining length; more than 8 bytes are needed before
            // anything is read.
            int offsetForHeader = offset;

            // Identify the byte order.
            int tag = Checker.b(jpeg, offsetForHeader, 4, false);
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                Log.e("Luban", "Invalid byte order");
                return 0;
            }
            // Every later field is read with this byte order.
            boolean littleEndian = (tag == 0x49492A00);

            // Get the offset and check if it is reasonable.
            int count = Checker.b(jpeg, offsetForHeader + 4, 4, littleEndian) + 2;
            // count is the directory offset plus 2, so adding it puts offset just past the
            // two-byte entry count; an offset under 8 (count under 10) or one beyond the segment
            // returns 0.
            if (count < 10 || count > length) {
                Log.e("Luban", "Invalid offset");
                return 0;
            }
            offset += count;
            length -= count;

            // Get the count and go through all the elements.
            count = Checker.b(jpeg, offset - 2, 2, littleEndian);
            // Entries are 12 bytes apart, and the length check stops the walk before an entry
            // would run past the segment, even if the stated count is larger.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = Checker.b(jpeg, offset, 2, littleEndian);
                if (tag == 0x0112) {
                    // The orientation value sits 8 bytes into its entry and is read in the byte
                    // order found above.
                    int orientation = Checker.b(jpeg, offset + 8, 2, littleEndian);
                    return ImageCompressor.getDegree(orientation);
                }
                offset += 12;
                length -= 12;
            }
        }
        // Reached when no block was found, the block was too short, or no orientation entry
        // appeared among those counted; 0 means no rotation.
        Log.e("Luban", "Orientation not found");
        return 0;
    }

    /**
     * Only codes 1, 3, 6 and 8 map to turns; code 6 gives 90, which compress passes to postRotate.
     * Any other code logs an error and gives 0.
     */
    private static int getDegree(int orientation) {
        switch (orientation) {
            case 1:
                return 0;
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
        }
        Log.e("Luban", "Unsupported orientation");
        return 0;
    }
}
