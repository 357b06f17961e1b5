/*
 * Rebuilds an AdBreakInfo from a Parcel by reading tagged fields one at a time until the parcel
 * position reaches the end offset from SafeParcelReader.u, keeping each recognised field in a
 * local, and then passing all seven locals to the AdBreakInfo constructor. A field missing from
 * the parcel keeps its default: 0 for the two longs, false for the three flags and null for the id
 * and the clip id array.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator<AdBreakInfo> {
    @Override // android.os.Parcelable.Creator
    public final AdBreakInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        long playbackPosition = 0;
        long duration = 0;
        boolean isWatched = false;
        boolean isEmbedded = false;
        boolean isExpanded = false;
        String id = null;
        String[] breakClipIds = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each header int is cast to char, so only its low 16 bits pick the field; ids 2
            // through 8 ('\b' is 8) are recognised and any other id goes to SafeParcelReader.t
            // with the full header.
            switch ((char) readInt) {
                case 2:
                    playbackPosition = SafeParcelReader.r(parcel, readInt);
                    break;
                case 3:
                    id = SafeParcelReader.g(parcel, readInt);
                    break;
                case 4:
                    duration = SafeParcelReader.r(parcel, readInt);
                    break;
                case 5:
                    isWatched = SafeParcelReader.m(parcel, readInt);
                    break;
                case 6:
                    breakClipIds = SafeParcelReader.h(parcel, readInt);
                    break;
                case 7:
                    isEmbedded = SafeParcelReader.m(parcel, readInt);
                    break;
                case '\b':
                    isExpanded = SafeParcelReader.m(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        // The constructor order differs from the field ids: the id from field 3 comes second and
        // the duration from field 4 comes third.
        return new AdBreakInfo(playbackPosition, id, duration, isWatched, breakClipIds, isEmbedded, isExpanded);
    }

    @Override // android.os.Parcelable.Creator
    public final AdBreakInfo[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
