/*
 * Empty subclass of k_2 that adds no members of its own.
 */
package app.cast.internal;

public class CastTaskBase extends com.google.android.gms.internal.cast.k_2 {
}
