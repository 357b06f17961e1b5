/*
 * Consumer that accepts any value and ignores it, for callbacks whose result is not needed.
 */
package app.startup;

public final class NoOpConsumer implements jd.b_2<Object> {

        public NoOpConsumer() {}

        @Override
        public final void accept(Object ignored) throws Throwable {
            // Do nothing
        }
}
