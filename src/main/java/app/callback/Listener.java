/*
 * Declares one callback, onDone, which uses neither type parameter.
 */
package app.callback;

public interface Listener<IT, SL> {
    void onDone();
}
