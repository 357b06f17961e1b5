/*
 * Parcelable creator that rebuilds a zak from an int (field 1), a ConnectionResult (field 2) and a
 * zav (field 3), reading each nested object with its own CREATOR. The negated comparisons test
 * field 1 outermost, so any id other than 1, 2 or 3 reaches t.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        int i = 0;
        ConnectionResult connectionResult2 = null;
        zav zavVar = null;
        while (parcel.dataPosition() < u) {
            int r = parcel.readInt();
            // Only the low 16 bits choose the field; a header of 0x00100003 selects the zav.
            char c = (char) r;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.t(parcel, r);
                    } else {
                        zavVar = SafeParcelReader.f(parcel, r, zav.CREATOR);
                    }
                } else {
                    connectionResult2 = SafeParcelReader.f(parcel, r, ConnectionResult.CREATOR);
                }
            } else {
                i = SafeParcelReader.q(parcel, r);
            }
        }
        SafeParcelReader.l(parcel, u);
        // Absent fields are passed as 0 or null. The loop ends once dataPosition reaches u's
        // bound, and l then receives that same bound.
        return new zak(i, connectionResult2, zavVar);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
