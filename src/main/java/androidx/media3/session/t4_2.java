/*
 * Declares an empty final class with no fields, state or methods.
 */
package androidx.media3.session;

public final class t4_2
{
}
