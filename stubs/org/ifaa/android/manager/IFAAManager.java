// Stand-in for the vendor IFAA framework API (org.ifaa.android.manager), a device service backed by the TEE.
package org.ifaa.android.manager;

import android.content.Context;

public abstract class IFAAManager {
    public abstract int getSupportBIOTypes(Context context);

    public abstract int startBIOManager(Context context, int authType);

    public abstract int getVersion();

    public abstract byte[] processCmd(Context context, byte[] param);
}
