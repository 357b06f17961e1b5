/*
 * Wraps a Payload as a plain Object and renders it as Empty[...] using the payload's own toString.
 */
package app.result;

import ve.Payload;

public final
class EmptyResult {

    @Override
    public String toString() {
        return new StringBuilder("Empty[").append(value).append(']').toString();
    }

    public final Object value;

    public EmptyResult(Payload payload) {
        super();
        this.value = payload;
    }

}
