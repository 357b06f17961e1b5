// Stand-in for an obfuscated Cast SDK future class (Play services Cast, not on Maven Central): Guava's AbstractFuture.
package com.google.android.gms.internal.cast;

import com.google.common.util.concurrent.AbstractFuture;

public class k_2<V> extends AbstractFuture<V> {
}
