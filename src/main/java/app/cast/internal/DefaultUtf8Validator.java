/*
 * Concrete, memberless subclass of the abstract Utf8Validator, so it can be instantiated.
 */
package app.cast.internal;

public final class DefaultUtf8Validator extends Utf8Validator {
}
