/*
 * Rebuilds an AdBreakClipInfo from a safe-parcel encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends. It then reads one tagged field at a time up to that
 * position, stores each in a local chosen by its field id, and finally passes all the locals to
 * the AdBreakClipInfo constructor. Fields that never appear keep their defaults of null or 0.
 * Unknown ids are skipped, so a parcel that carries extra fields still decodes.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakClipInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Gives Parcel a typed array of the requested length when it unmarshals arrays of this
        // type; every slot starts as null.
        return new AdBreakClipInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // end is the parcel position just past this object; the loop below must stop there so it
        // never reads the caller's next data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long duration = 0L;
        long whenSkippable = 0L;
        String id = null;
        String title = null;
        String contentUrl = null;
        String mimeType = null;
        String clickThroughUrl = null;
        String customDataJson = null;
        String contentId = null;
        String imageUrl = null;
        String hlsSegmentFormat = null;
        VastAdsRequest vastAdsRequest = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, and the full header is passed on
            // so the reader can find the field's length. If an id appears twice, the later value
            // overwrites the earlier one.
            switch (header & '\uffff') {
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    contentUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    mimeType = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    clickThroughUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    customDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    contentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    imageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    whenSkippable = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    hlsSegmentFormat = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    vastAdsRequest = SafeParcelReader.createParcelable(parcel, header, VastAdsRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading went past end, so a malformed or truncated parcel fails before any
        // object is built from it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 13 in order; keep this order in step with the
        // switch when adding a field.
        return new AdBreakClipInfo(id, title, duration, contentUrl, mimeType, clickThroughUrl, customDataJson, contentId, imageUrl, whenSkippable, hlsSegmentFormat, vastAdsRequest);

    }
}
