/*
 * Accepts any value and does nothing, so an error passed to it is dropped silently.
 */
package app.camera.listeners;

public final class ErrorIgnoringConsumer implements jd.b_2 {

    @Override
    public void accept(Object throwable) throws Throwable {
        // 忽略错误
    }
}
