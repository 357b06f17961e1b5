/*
 * Decodes an AdBreakStatus from a safe-parcel Parcel. It reads tagged fields up to the end
 * recorded in the object header, keeps the three long times and two string ids in locals, and
 * builds the status from them. Missing fields leave the times at 0 and the ids null.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakStatusCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakStatus[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        long currentBreakTime = 0L;
        String breakId = null;
        String breakClipId = null;
        long whenSkippable = 0L;
        long currentBreakClipTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 2 to 6 map to the constructor's five arguments in the same order. Any other id
            // is skipped by its length, so the fields after it still line up.
            switch (header & '\uffff') {
                case 2:
                    currentBreakTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    currentBreakClipTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    breakId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    breakClipId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    whenSkippable = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Both clip and break times are passed even when absent, in which case they are 0.
        return new AdBreakStatus(currentBreakTime, currentBreakClipTime, breakId, breakClipId, whenSkippable);

    }
}
