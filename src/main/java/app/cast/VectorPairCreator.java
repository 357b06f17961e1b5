/*
 * Rebuilds a zzav from a Parcel holding two nested zzat values: fields 2 and 3 are each read
 * through zzat.CREATOR into first and second, which then go to the zzav constructor. A field
 * missing from the parcel leaves its value null.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VectorPairCreator implements Parcelable.Creator<zzav> {
    @Override // android.os.Parcelable.Creator
    public final zzav createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        zzat first = null;
        zzat second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    // Both fields use the same creator, so the field id alone decides whether a
                    // value lands in first or second.
                    second = (zzat) SafeParcelReader.f(parcel, readInt, zzat.CREATOR);
                }
            } else {
                first = (zzat) SafeParcelReader.f(parcel, readInt, zzat.CREATOR);
            }
        }
        SafeParcelReader.l(parcel, end);
        return new zzav(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final zzav[] newArray(int size) {
        return new zzav[size];
    }
}
