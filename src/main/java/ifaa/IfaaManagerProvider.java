package ifaa;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;
import org.ifaa.android.manager.IFAAManagerFactory;

/**
 * Finds the device's IFAA manager (the TEE service); null on devices without one.
 */
public final class IfaaManagerProvider {
    public static IFAAManager createManager(Context context) {
        try {
            return IFAAManagerFactory.getIFAAManager(context, 1);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
