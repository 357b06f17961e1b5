/*
 * Lazily creates one shared ThreadFactory, using double-checked locking on a volatile field. Each
 * thread it makes gets a OneLogin-prefixed name and a shared uncaught-exception handler.
 */
package com.geetest.onelogin;

import java.util.UUID;
import java.util.concurrent.ThreadFactory;

public abstract class OneLoginThreads {

    private static volatile ThreadFactory factory;

    public static ThreadFactory getThreadFactory() {
        if (factory == null) {
            synchronized (OneLoginThreads.class) {
                if (factory == null) {
                    factory = new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable runnable) {
                            Thread t = new Thread(runnable);
                            // Three UUID characters are only a short tag, so two threads can end
                            // up with the same name.
                            t.setName("OneLogin" + UUID.randomUUID().toString().substring(0, 3));
                            t.setUncaughtExceptionHandler((thread, e) -> ErrorReporter.logError(e));
                            return t;
                        }
                    };
                }
            }
        }
        return factory;
    }

}
