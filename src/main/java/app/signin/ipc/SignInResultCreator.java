/*
 * Parcelable creator that rebuilds a zaa from tagged fields. It reads header ints until the parcel
 * position reaches the bound from u and dispatches on each header's low 16 bits. Fields 1 and 2
 * are read as ints and field 3 as an Intent.
 */
package app.signin.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intent intent;
        int u = SafeParcelReader.u(parcel);
        Intent intent2 = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < u) {
            int r = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00040002 selects field
            // 2.
            char c = (char) r;
            if (c == 1) {
                i2 = SafeParcelReader.q(parcel, r);
            } else if (c == 2) {
                i = SafeParcelReader.q(parcel, r);
            } else if (c != 3) {
                // Unknown ids go to t, absent fields keep 0 or null, and a repeated field keeps
                // its last value.
                SafeParcelReader.t(parcel, r);
            } else {
                intent = SafeParcelReader.f(parcel, r, Intent.CREATOR);
                intent2 = intent;
            }
        }
        SafeParcelReader.l(parcel, u);
        // Constructor order is field 1, then field 2, then the Intent.
        return new zaa(i2, i, intent2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
