/*
 * Rebuilds a MediaTrack from a Parcel by reading tagged fields until the end offset from
 * SafeParcelReader.u, then turns the custom data string into a JSONObject before calling the
 * MediaTrack constructor. The id, type and subtype default to 0, and the strings and roles list
 * default to null when absent.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import castinternal.CastPatterns;

public final class MediaTrackCreator implements Parcelable.Creator<MediaTrack> {
    @Override // android.os.Parcelable.Creator
    public final MediaTrack createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        long id = 0;
        String contentId = null;
        String contentType = null;
        String name = null;
        String language = null;
        ArrayList<String> roles = null;
        String customDataJson = null;
        int type = 0;
        int subtype = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The header is narrowed to char, so the low 16 bits select one of the ids 2 to 10;
            // any other id is passed to SafeParcelReader.t.
            switch ((char) readInt) {
                case 2:
                    id = SafeParcelReader.r(parcel, readInt);
                    break;
                case 3:
                    type = SafeParcelReader.q(parcel, readInt);
                    break;
                case 4:
                    contentId = SafeParcelReader.g(parcel, readInt);
                    break;
                case 5:
                    contentType = SafeParcelReader.g(parcel, readInt);
                    break;
                case 6:
                    name = SafeParcelReader.g(parcel, readInt);
                    break;
                case 7:
                    language = SafeParcelReader.g(parcel, readInt);
                    break;
                case '\b':
                    subtype = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\t':
                    roles = SafeParcelReader.i(parcel, readInt);
                    break;
                case '\n':
                    customDataJson = SafeParcelReader.g(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        Pattern pattern = CastPatterns.PATTERN;
        JSONObject jSONObject = null;
        // Custom data is parsed only when the string was present; if the text is not valid JSON
        // the exception is caught and the track is built with null custom data, the same as when
        // the field was missing.
        if (customDataJson != null) {
            try {
                jSONObject = new JSONObject(customDataJson);
            } catch (JSONException e) {
            }
        }
        // Field 3 (type) goes second and field 8 (subtype) goes seventh, so the argument order
        // differs from the field id order.
        return new MediaTrack(id, type, contentId, contentType, name, language, subtype, roles, jSONObject);
    }

    @Override // android.os.Parcelable.Creator
    public final MediaTrack[] newArray(int size) {
        return new MediaTrack[size];
    }
}
