/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that isn't the unknown value (-1 or UNKNOWN). The two stream methods need a
 * resettable stream. If the stream can't mark, they wrap it in a RecyclableBufferedInputStream
 * that borrows its buffer from the ArrayPool, then mark it once and reset it after every parser,
 * so each parser reads from the same start. The ByteBuffer method passes one buffer to each parser
 * in turn. A null input, or an empty parser list, gives the unknown value.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
  public static int a(
      @NonNull ArrayPool arrayPool,
      @Nullable InputStream is,
      @NonNull List parsers) throws IOException {
    if (is == null) return -1;
    // Parsers read ahead, so the stream must support mark and reset; the pooled wrapper gives that
    // when the caller's stream lacks it.
    if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, arrayPool);

    // mark 5MB so the stream can be reset after each parser
    is.mark(5 * 1024 * 1024);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        int orientation = parser.getOrientation(is, arrayPool);
        // -1 means the parser couldn't tell. With parsers [A, B], if A returns -1 and B returns 6,
        // the stream is reset after A, B reads from the start and 6 is returned.
        if (orientation != -1) return orientation;
      } finally {
        // Runs after every parser, whether it returned or threw, so the next parser or the caller
        // sees the stream from the marked start.
        is.reset();
      }
    }

    return -1;
  }

    @NonNull
    public static ImageHeaderParser.ImageType b(
            @NonNull ArrayPool arrayPool,
            @Nullable InputStream is,
            @NonNull List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Same 5 MB mark limit as in a, so each parser may read up to that much before the reset.
        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

  @NonNull
  public static com.bumptech.glide.load.ImageHeaderParser.ImageType c(@NonNull List<ImageHeaderParser> parsers,
      @Nullable ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Nothing restores the buffer's position between parsers, unlike the stream resets above.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      com.bumptech.glide.load.ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
      if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
  }
}
