/*
 * Empty final class that declares no members.
 */
package app.cast.internal;

public final class ProtoUtil {
}
