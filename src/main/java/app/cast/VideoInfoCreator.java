/*
 * Rebuilds a VideoInfo from a Parcel by reading three int fields, ids 2, 3 and 4 into width,
 * height and hdrType, until the end offset from SafeParcelReader.u, then passes them to the
 * VideoInfo constructor in that order. Any field not present stays 0.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VideoInfoCreator implements Parcelable.Creator<VideoInfo> {
    @Override // android.os.Parcelable.Creator
    public final VideoInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        int width = 0;
        int height = 0;
        int hdrType = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Only the low 16 bits of the header are compared against 2, 3 and 4; any other id is
            // handed to SafeParcelReader.t so the loop can move on to the next field.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        SafeParcelReader.t(parcel, readInt);
                    } else {
                        hdrType = SafeParcelReader.q(parcel, readInt);
                    }
                } else {
                    height = SafeParcelReader.q(parcel, readInt);
                }
            } else {
                width = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.l(parcel, end);
        return new VideoInfo(width, height, hdrType);
    }

    @Override // android.os.Parcelable.Creator
    public final VideoInfo[] newArray(int size) {
        return new VideoInfo[size];
    }
}
