/*
 * Rebuilds a zzat from a Parcel by reading three float fields, ids 2, 3 and 4 into x, y and z,
 * until the end offset from SafeParcelReader.u, and passes them to the zzat constructor in that
 * order. A missing component stays 0.0f.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Vector3Creator implements Parcelable.Creator<zzat> {
    @Override // android.os.Parcelable.Creator
    public final zzat createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        float x = 0.0f;
        float y = 0.0f;
        float z = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The header is narrowed to its low 16 bits and tested against 2, 3 and 4 in turn; any
            // other id is passed to SafeParcelReader.t.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        SafeParcelReader.t(parcel, readInt);
                    } else {
                        z = SafeParcelReader.o(parcel, readInt);
                    }
                } else {
                    y = SafeParcelReader.o(parcel, readInt);
                }
            } else {
                x = SafeParcelReader.o(parcel, readInt);
            }
        }
        SafeParcelReader.l(parcel, end);
        return new zzat(x, y, z);
    }

    @Override // android.os.Parcelable.Creator
    public final zzat[] newArray(int size) {
        return new zzat[size];
    }
}
