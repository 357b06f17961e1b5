/*
 * Marker Binder interface that adds no methods to IInterface.
 */
package app.cast.internal;

import android.os.IInterface;

public interface CastDeviceInterface extends IInterface {
}
