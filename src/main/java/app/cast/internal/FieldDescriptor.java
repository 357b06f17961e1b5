/*
 * Gives the field number, repeated flag and lite type that ExtensionFieldSet checks values
 * against.
 */
package app.cast.internal;

import com.google.android.gms.internal.cast.zzvg;

public interface FieldDescriptor extends Comparable {

    int getNumber();

    boolean isRepeated();

    zzvg getLiteType();

}
