/*
 * Rebuilds a MediaLiveSeekableRange from a Parcel: it walks tagged fields up to an end position,
 * keeps a start, an end time and two flags by field id, and passes all four to the range's
 * constructor.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaLiveSeekableRangeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the stop position for the loop below; fields are read only while dataPosition()
        // is below it.
        int end = SafeParcelReader.u(parcel);
        // Ids missing from the parcel leave these defaults, so a parcel holding only id 2 gives
        // end time 0 and both flags false.
        long start = 0L;
        long endTime = 0L;
        boolean isMovingWindow = false;
        boolean isLiveDone = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    start = SafeParcelReader.r(parcel, header);
                    break;
                case 3:
                    endTime = SafeParcelReader.r(parcel, header);
                    break;
                case 4:
                    isMovingWindow = SafeParcelReader.m(parcel, header);
                    break;
                case 5:
                    isLiveDone = SafeParcelReader.m(parcel, header);
                    break;
                // Ids other than 2 to 5 go to SafeParcelReader.t with their header and change none
                // of the four values.
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        return new MediaLiveSeekableRange(start, endTime, isMovingWindow, isLiveDone);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaLiveSeekableRange[size];
    }
}
