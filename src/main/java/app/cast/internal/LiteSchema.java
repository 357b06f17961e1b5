/*
 * Schema over MessageLiteWrapper messages. hasExtensions reports whether the prototype is a
 * MessageLiteWrapper, and the other two methods cast the message and read its extensions field.
 */
package app.cast.internal;

public final class LiteSchema extends SchemaBase {
    @Override
    public final ExtensionFieldSet getExtensions(Object message) {
        ExtensionFieldSet extensions = ((MessageLiteWrapper) message).extensions;
        throw null;
    }

    @Override
    public final void makeImmutable(Object message) {
        ExtensionFieldSet extensions = ((MessageLiteWrapper) message).extensions;
        throw null;
    }

    @Override
    public final boolean hasExtensions(MessageLiteInfo prototype) {
        return prototype instanceof MessageLiteWrapper;
    }
}
