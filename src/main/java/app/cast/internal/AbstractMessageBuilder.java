/*
 * Empty abstract base pairing a message type with its builder type, adding only interfaces.
 */
package app.cast.internal;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.cast.n_2<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, MessageSchemaLite {
}
