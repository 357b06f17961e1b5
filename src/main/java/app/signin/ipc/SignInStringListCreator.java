/*
 * Parcelable creator that rebuilds a zag from tagged fields. It reads a string list as field 1 and
 * a string as field 2, sends any other id to t, and calls l with the bound before constructing the
 * result.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class SignInStringListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        String str = null;
        ArrayList<String> arrayList2 = null;
        while (parcel.dataPosition() < u) {
            int r = parcel.readInt();
            // Only the low 16 bits choose the field; a header of 0x00080001 selects the list.
            char c = (char) r;
            if (c == 1) {
                arrayList2 = SafeParcelReader.i(parcel, r);
            } else if (c != 2) {
                SafeParcelReader.t(parcel, r);
            } else {
                str = SafeParcelReader.g(parcel, r);
            }
        }
        SafeParcelReader.l(parcel, u);
        // The constructor takes the string first, the reverse of field order, and either value
        // stays null if its field is absent.
        return new zag(str, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
