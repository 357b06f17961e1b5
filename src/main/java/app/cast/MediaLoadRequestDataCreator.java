/*
 * Decodes a MediaLoadRequestData from a safe-parcel Parcel. Tagged fields are read into locals
 * until the header's end, and the nested MediaInfo and MediaQueueData are built by their own
 * CREATORs. Once the end check passes, the custom-data string is parsed into a JSONObject, and
 * only that parsed object reaches the constructor, not the raw string. Absent fields keep null, 0
 * or 0.0, and autoplay is a Boolean so it can stay null as well as be true or false.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.cast.internal.CastPatterns;

public final class MediaLoadRequestDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadRequestData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        JSONObject customData = null;
        long currentTime = 0L;
        double playbackRate = 0.0D;
        long[] activeTrackIds = null;
        String customDataJson = null;
        MediaInfo mediaInfo = null;
        MediaQueueData queueData = null;
        Boolean autoplay = null;
        String credentials = null;
        String credentialsType = null;
        String atvCredentials = null;
        String atvCredentialsType = null;
        long requestId = 0L;
        // The outer loop runs its body only once: after the inner loop drains the fields, the body
        // always ends in the return.
        while (true) {

            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & '\uffff') {
                    case 2:
                        mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                        // continue restarts the inner field loop here, doing the job break does in
                        // the other creators.
                        continue;

                    case 3:
                        queueData = SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                        continue;

                    case 4:
                        // Nullable boolean: an empty field means null
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            autoplay = null;
                            continue;
                        }

                        SafeParcelReader.v(parcel, size);
                        // Any non-zero int reads as true, so 1 gives true and 0 gives false; this
                        // differs from an empty field, which gives null.
                        autoplay = parcel.readInt() != 0;
                        continue;

                    case 5:
                        currentTime = SafeParcelReader.readLong(parcel, header);
                        continue;

                    case 6:
                        playbackRate = SafeParcelReader.readDouble(parcel, header);
                        continue;

                    case 7:
                        activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                        continue;

                    case 8:
                        customDataJson = SafeParcelReader.createString(parcel, header);
                        continue;

                    case 9:
                        credentials = SafeParcelReader.createString(parcel, header);
                        continue;

                    case 10:
                        credentialsType = SafeParcelReader.createString(parcel, header);
                        continue;

                    case 11:
                        atvCredentials = SafeParcelReader.createString(parcel, header);
                        continue;

                    case 12:
                        atvCredentialsType = SafeParcelReader.createString(parcel, header);
                        continue;

                    case 13:
                        requestId = SafeParcelReader.readLong(parcel, header);
                        continue;

                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                }
            }
            // The end check runs before any JSON parsing, so a malformed parcel throws here
            // instead of yielding a partly built request.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Reads that make sure both classes are initialized
            Object logger = MediaLoadRequestData.n;
            Pattern pattern = CastPatterns.PATTERN;

            if (customDataJson != null) {
                try {
                    // For example, the string {"k":1} gives an object with one key. Parsing only
                    // happens when field 8 was present.
                    customData = new JSONObject(customDataJson);
                } catch (JSONException e) {
                    // invalid JSON leaves the custom data null
                }
            }

            // requestId and the four credential strings pass through unchanged. customData is null
            // if field 8 was missing or did not parse.
            return new MediaLoadRequestData(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, customData, credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);

        }

    }

}
