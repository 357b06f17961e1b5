/*
 * Binder stub for the progress publisher interface, which forwards incoming progress values to a
 * BitmapFetchPublisher.
 */
package app.cast2;

import android.os.Parcel;

import app.cast.internal.ParcelWriter;
import app.cast.internal.ServiceStub;

public final class BitmapFetchPublisherStub extends ServiceStub {

    public final BitmapFetchPublisher publisher;

    public BitmapFetchPublisherStub(BitmapFetchPublisher publisher) {
        super("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
        this.publisher = publisher;
    }

    @Override
    public final boolean onTransact(
        int i,
        Parcel source,
        Parcel dest
    ) {
        boolean handled = true;

        // Code 1 carries two longs in that order; they are passed on as a two-element array, then
        // a no-exception reply is written.
        if (i == 1) {
            final long first = source.readLong();
            final long second = source.readLong();
            ParcelWriter.finishReading(source);
            BitmapFetchPublisher.publishProgress(
                publisher,
                new Long[]{first, second}
            );
            dest.writeNoException();
        } else if (i == 2) {
            // Code 2 replies with the no-exception header followed by a fixed int.
            dest.writeNoException();
            dest.writeInt(12451000);
        } else
            handled = false;

        // Returning false for any other code tells the caller that the transaction was not handled
        // here.
        return handled;
    }
}
