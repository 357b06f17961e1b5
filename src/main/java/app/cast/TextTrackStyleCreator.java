/*
 * Rebuilds a TextTrackStyle from a Parcel by reading tagged fields until the end offset from
 * SafeParcelReader.u, keeping each in a local and then passing all twelve to the TextTrackStyle
 * constructor. Missing numeric fields stay 0, including the font scale and every color, and
 * missing strings stay null.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextTrackStyleCreator implements Parcelable.Creator<TextTrackStyle> {
    @Override // android.os.Parcelable.Creator
    public final TextTrackStyle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String fontFamily = null;
        String customDataJson = null;
        float fontScale = 0.0f;
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeType = 0;
        int edgeColor = 0;
        int windowType = 0;
        int windowColor = 0;
        int windowCornerRadius = 0;
        int fontGenericFamily = 0;
        int fontStyle = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header; ids 2 to 13 are recognised
            // ('\f' is 12 and '\r' is 13) and any other id goes to SafeParcelReader.t.
            switch ((char) readInt) {
                case 2:
                    // Field 2 is the only float here and is read with SafeParcelReader.o; the
                    // other numeric fields are ints read with SafeParcelReader.q.
                    fontScale = SafeParcelReader.o(parcel, readInt);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.q(parcel, readInt);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.q(parcel, readInt);
                    break;
                case 5:
                    edgeType = SafeParcelReader.q(parcel, readInt);
                    break;
                case 6:
                    edgeColor = SafeParcelReader.q(parcel, readInt);
                    break;
                case 7:
                    windowType = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\b':
                    windowColor = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\t':
                    windowCornerRadius = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\n':
                    // Field 10 is a string even though its neighbours 9 and 11 are ints, so it is
                    // read with SafeParcelReader.g.
                    fontFamily = SafeParcelReader.g(parcel, readInt);
                    break;
                case 11:
                    fontGenericFamily = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\f':
                    fontStyle = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\r':
                    customDataJson = SafeParcelReader.g(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        // Arguments follow field id order 2 to 13, with the custom data kept as a raw string
        // rather than parsed into JSON.
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowCornerRadius, fontFamily, fontGenericFamily, fontStyle, customDataJson);
    }

    @Override // android.os.Parcelable.Creator
    public final TextTrackStyle[] newArray(int size) {
        return new TextTrackStyle[size];
    }
}
