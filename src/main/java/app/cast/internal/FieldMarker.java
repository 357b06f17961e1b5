/*
 * Empty marker interface that declares no methods.
 */
package app.cast.internal;

public interface FieldMarker {
}
