/*
 * Schema metadata: the default instance, the flags and whether the message is proto2.
 */
package app.cast.internal;

public interface MessageInfo {

    MessageLiteInfo getDefaultInstance();

    int getFlags();

    boolean isProto2();

}
