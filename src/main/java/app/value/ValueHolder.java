/*
 * Minimal read-only accessor; an implementer returns its held value of type T.
 */
package app.value;

public
interface ValueHolder<T> {

    T getValue();

}
