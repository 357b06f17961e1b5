/*
 * Parcelable creator that rebuilds a zai from a parcel. Field 1 is an int and field 2 a nested zat
 * read with zat.CREATOR; other ids go to t, and l receives the bound once the loop ends.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        zat zatVar;
        int u = SafeParcelReader.u(parcel);
        int i = 0;
        zat zatVar2 = null;
        while (parcel.dataPosition() < u) {
            int r = parcel.readInt();
            // The char cast keeps the low 16 bits, so a header of 0x00200002 selects the zat
            // field.
            char c = (char) r;
            if (c == 1) {
                i = SafeParcelReader.q(parcel, r);
            } else if (c != 2) {
                SafeParcelReader.t(parcel, r);
            } else {
                zatVar = SafeParcelReader.f(parcel, r, zat.CREATOR);
                zatVar2 = zatVar;
            }
        }
        SafeParcelReader.l(parcel, u);
        // A missing field 2 leaves the zat null and a missing field 1 leaves the int at 0; a later
        // duplicate overwrites an earlier one.
        return new zai(i, zatVar2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // newArray only allocates, so every slot starts null.
        return new zai[i];
    }
}
