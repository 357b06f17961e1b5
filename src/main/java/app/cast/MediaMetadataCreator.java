/*
 * Decodes a MediaMetadata from a safe-parcel Parcel. Id 2 holds a list of WebImage built with
 * WebImage.CREATOR, id 3 a Bundle of metadata values and id 4 the media type. A missing type stays
 * 0, and missing images or bundle stay null rather than empty.
 */
package app.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaMetadataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new MediaMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int mediaType = 0;
        Bundle bundle = null;

        ArrayList images = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & '\uffff') {
                case 2:
                    // The list is declared raw, but its elements come from WebImage.CREATOR, so
                    // each one is a WebImage.
                    images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    mediaType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2, 3 and 4 in order.
        return new MediaMetadata(images, bundle, mediaType);
    }
}
