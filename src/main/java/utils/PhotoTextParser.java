package utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.Result;

import decoder.QrDecoder;
import hints.DecodeHints;

/**
 * The text of a patrol point's QR code: read from a captured photo, and the point's uuid read from that text
 * (the "uuid" parameter of a link, or the text itself when it is a bare uuid).
 */
public final class PhotoTextParser {
    private PhotoTextParser() {
    }

    /** the QR code's text in the photo; null when the photo holds no readable code */
    public static String decodeText(Bitmap photo) {
        if (photo == null) return null;
        Result result = QrDecoder.decode(photo, DecodeHints.DEFAULT);
        return result == null ? null : result.getText();
    }

    /** the uuid the QR text carries; null when it carries none */
    public static String parseText(String qrText) {
        if (qrText == null) return null;
        String text = qrText.trim();
        if (text.contains("://")) {
            try {
                return Uri.parse(text).getQueryParameter("uuid");
            } catch (Exception e) {
                return null;
            }
        }
        return text.matches("[0-9a-fA-F]{8}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{12}") ? text : null;
    }
}
