/*
 * Decodes a MediaQueueData from a safe-parcel Parcel. It reads strings for the queue id, entity
 * and name; ints for queue type, repeat mode and start index; a long start time and a shuffle
 * flag. It also reads nested container metadata and a list of queue items, both built by their own
 * CREATORs. After the end check, all of these go to the constructor in field-id order, with absent
 * ones left null, 0 or false.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaQueueContainerMetadata containerMetadata = null;
        long startTime = 0L;
        ArrayList items = null;
        String name = null;
        String queueId = null;
        String entity = null;
        int queueType = 0;
        int repeatMode = 0;
        int startIndex = 0;
        boolean shuffle = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & '\uffff') {
                case 2:
                    queueId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    entity = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    queueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    containerMetadata = SafeParcelReader.createParcelable(parcel, header, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    repeatMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Items are decoded one at a time through MediaQueueItem.CREATOR, so each
                    // item's own fields, including its MediaInfo, are read in turn inside this
                    // field.
                    items = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    startIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    // A plain boolean, unlike the nullable autoplay in MediaLoadRequestData, so an
                    // absent field means false.
                    shuffle = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The ten arguments follow field ids 2 to 11 in order.
        return new MediaQueueData(queueId, entity, queueType, name, containerMetadata, repeatMode, items, startIndex, startTime, shuffle);

    }
}
