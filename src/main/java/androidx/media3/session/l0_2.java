/*
 * Mapper that turns each MediaItem into the Bundle produced by toBundleIncludeLocalConfiguration.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import functions.Mapper;

public final class l0_2 implements Mapper {
    public final int a;

    public l0_2(int i) {
        this.a = i;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        // Any input other than a MediaItem throws ClassCastException here.
        return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
    }
}
