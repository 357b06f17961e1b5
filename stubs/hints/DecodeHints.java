// Stand-in for the QR-scan helper library's decode hints (renamed package): ZXing (com.google.zxing:core) hints
// for QR codes.
package hints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeHints {
    public static final Map<DecodeHintType, Object> DEFAULT;

    static {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        DEFAULT = Collections.unmodifiableMap(hints);
    }
}
