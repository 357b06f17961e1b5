/*
 * Rebuilds an ApplicationMetadata from a Parcel by reading tagged fields until the end offset from
 * SafeParcelReader.u, keeping recognised values in locals and handing seven of them to the
 * ApplicationMetadata constructor. Fields that never appear stay null.
 */
package app.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator implements Parcelable.Creator<ApplicationMetadata> {
    @Override // android.os.Parcelable.Creator
    public final ApplicationMetadata createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String applicationId = null;
        String name = null;
        ArrayList<String> namespaces = null;
        String senderAppIdentifier = null;
        Uri uri = null;
        String iconUrl = null;
        String type = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the branch; ids 2 to 9 are recognised, and
            // every other id falls through to SafeParcelReader.t.
            switch ((char) readInt) {
                case 2:
                    applicationId = SafeParcelReader.g(parcel, readInt);
                    break;
                case 3:
                    name = SafeParcelReader.g(parcel, readInt);
                    break;
                case 4:
                    SafeParcelReader.k(parcel, readInt, WebImage.CREATOR);
                    break;
                case 5:
                    namespaces = SafeParcelReader.i(parcel, readInt);
                    break;
                case 6:
                    senderAppIdentifier = SafeParcelReader.g(parcel, readInt);
                    break;
                case 7:
                    // The Uri is read through Uri.CREATOR, so it is rebuilt by the platform's own
                    // Parcelable creator rather than from a plain string.
                    uri = (Uri) SafeParcelReader.f(parcel, readInt, Uri.CREATOR);
                    break;
                case '\b':
                    iconUrl = SafeParcelReader.g(parcel, readInt);
                    break;
                case '\t':
                    type = SafeParcelReader.g(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        // Argument order follows the field ids 2, 3, 5, 6, 7, 8, 9.
        return new ApplicationMetadata(applicationId, name, namespaces, senderAppIdentifier, uri, iconUrl, type);
    }

    @Override // android.os.Parcelable.Creator
    public final ApplicationMetadata[] newArray(int size) {
        return new ApplicationMetadata[size];
    }
}
