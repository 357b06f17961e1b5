/*
 * Decodes a MediaQueueContainerMetadata from a safe-parcel Parcel. It reads the container type,
 * title, section list, image list and duration into locals, then passes them to the constructor in
 * field-id order. Nested entries are built by the MediaMetadata and WebImage creators, and any
 * field left out keeps null, 0 or 0.0.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaQueueContainerMetadataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueContainerMetadata[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        ArrayList sections = null;
        ArrayList containerImages = null;
        double containerDuration = 0.0D;
        int containerType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & '\uffff') {
                case 2:
                    containerType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Each section is decoded through MediaMetadata.CREATOR; a missing field
                    // leaves null, not an empty list.
                    sections = SafeParcelReader.createTypedList(parcel, header, MediaMetadata.CREATOR);
                    break;
                case 5:
                    containerImages = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                case 6:
                    // Duration is a double and is 0.0 when the field is absent.
                    containerDuration = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order matches ids 2 to 6; keep it aligned with the switch.
        return new MediaQueueContainerMetadata(containerType, title, sections, containerImages, containerDuration);

    }
}
