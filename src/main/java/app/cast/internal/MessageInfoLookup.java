/*
 * Finds MessageInfo for a class and tells whether a class is supported.
 */
package app.cast.internal;

public interface MessageInfoLookup {

    MessageInfo messageInfoFor(Class messageInfoType);

    boolean isSupported(Class messageType);

}
