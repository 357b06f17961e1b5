/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel in safe-parcel form and serves
 * as the Parcelable creator for that type. Each field is matched to a constructor argument by its
 * header id, reading until the end position found at the start.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value in end bounds the loop below. Any field absent from the parcel keeps the
        // default set next: zero for both ints and null for the bundle.
        int end = SafeParcelReader.u(parcel);
        Bundle bundle = null;
        int secondValue = 0;
        int firstValue = 0;
        // fields 1 and 2 are ints, field 3 is a bundle; others are skipped
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header for the id comparison, while
            // the full header is still passed to each reader.
            switch ((char)header) {
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.b(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.q(parcel, header);
                    break;
                case 1:
                    firstValue = SafeParcelReader.q(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        // Fields 1 and 2 become the first and second constructor arguments in that order, whatever
        // order they were written in.
        return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested length with every slot null.
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
