/*
 * Decodes a MediaQueueItem from a safe-parcel Parcel. It reads a nested MediaInfo, an int item id,
 * an autoplay flag, three doubles for start, playback-duration and preload times, an array of
 * active track ids and a custom-data JSON string. Unlike MediaLoadRequestDataCreator, it passes
 * the JSON string on unparsed.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueItem[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        String customDataJson = null;
        double startTime = 0.0D;
        double playbackDuration = 0.0D;
        long[] activeTrackIds = null;
        MediaInfo media = null;
        double preloadTime = 0.0D;
        boolean autoplay = false;
        int itemId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & '\uffff') {
                case 2:
                    media = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    itemId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    // The three times are doubles that default to 0.0 when their fields are
                    // absent.
                    startTime = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    playbackDuration = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    preloadTime = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 8:
                    // Stays null when the field is absent, rather than becoming an empty array.
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 9:
                    customDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 to 9 in order.
        return new MediaQueueItem(media, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customDataJson);

    }
}
