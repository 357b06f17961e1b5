/*
 * Rebuilds a SessionState from a Parcel by reading tagged fields until the end offset from
 * SafeParcelReader.u: field 2 is a MediaLoadRequestData read through its CREATOR and field 3 is a
 * custom data string. The string is then parsed into a JSONObject and both values go to the
 * SessionState constructor.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import castinternal.CastPatterns;

public final class SessionStateCreator implements Parcelable.Creator<SessionState> {
    @Override // android.os.Parcelable.Creator
    public final SessionState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        MediaLoadRequestData mediaLoadRequestData = null;
        String customDataJson = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Only the low 16 bits of the header are compared; ids other than 2 and 3 go to
            // SafeParcelReader.t.
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    customDataJson = SafeParcelReader.g(parcel, readInt);
                }
            } else {
                mediaLoadRequestData = (MediaLoadRequestData) SafeParcelReader.f(parcel, readInt, MediaLoadRequestData.CREATOR);
            }
        }
        SafeParcelReader.l(parcel, end);
        Pattern pattern = CastPatterns.PATTERN;
        JSONObject jSONObject = null;
        // A missing string and a string that fails to parse as JSON both leave jSONObject null,
        // because the JSONException is caught here.
        if (customDataJson != null) {
            try {
                jSONObject = new JSONObject(customDataJson);
            } catch (JSONException e) {
            }
        }
        // Either argument may be null when its field was absent from the parcel.
        return new SessionState(mediaLoadRequestData, jSONObject);
    }

    @Override // android.os.Parcelable.Creator
    public final SessionState[] newArray(int size) {
        return new SessionState[size];
    }
}
