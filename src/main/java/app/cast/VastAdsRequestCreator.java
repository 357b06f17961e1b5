/*
 * Rebuilds a VastAdsRequest from a Parcel: field 2 becomes the ad tag URL, field 3 the ads
 * response, and both are passed to the constructor after the loop reaches the end offset from
 * SafeParcelReader.u. Either value stays null if its field is missing.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VastAdsRequestCreator implements Parcelable.Creator<VastAdsRequest> {
    @Override // android.os.Parcelable.Creator
    public final VastAdsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String adTagUrl = null;
        String adsResponse = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Nested comparisons on the low 16 bits of the header stand in for a switch; any id
            // other than 2 or 3 goes to SafeParcelReader.t.
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    adsResponse = SafeParcelReader.g(parcel, readInt);
                }
            } else {
                adTagUrl = SafeParcelReader.g(parcel, readInt);
            }
        }
        SafeParcelReader.l(parcel, end);
        return new VastAdsRequest(adTagUrl, adsResponse);
    }

    @Override // android.os.Parcelable.Creator
    public final VastAdsRequest[] newArray(int size) {
        return new VastAdsRequest[size];
    }
}
