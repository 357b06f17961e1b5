/*
 * Decodes a CredentialsData from a safe-parcel Parcel. Unlike the other creators here, its field
 * ids start at 1: id 1 is the credentials string and id 2 its type. Both stay null if absent,
 * other ids are skipped, and the read must end exactly at the header's end.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialsDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new CredentialsData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String credentials = null;
        String credentialsType = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & '\uffff') {
                case 1:
                    credentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either argument may be null when its field was missing from the parcel.
        return new CredentialsData(credentials, credentialsType);

    }
}
