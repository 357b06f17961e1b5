/*
 * Process-wide registry that broadcasts text, check, flag and start, finish and reset events to
 * every registered Listener in registration order. It also reports whether any listener says it is
 * enabled. The copy-on-write list lets listeners add or remove themselves during a broadcast. Such
 * changes do not affect the broadcast already running.
 */
package com.geetest.onelogin;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginListenerManager {
    /**
     * Raw-typed list, so each notify loop casts its elements back to Listener.
     */
    private final List listeners = new CopyOnWriteArrayList<>();
    private LoginListenerManager() {
    }
    /**
     * Volatile together with the double-checked lock in getInstance ensures that only one instance
     * is created and that other threads see it fully constructed.
     */
    private static volatile LoginListenerManager instance;

    public static LoginListenerManager getInstance() {
        if (instance == null) {
            synchronized (LoginListenerManager.class) {
                if (instance == null) {
                    instance = new LoginListenerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Neither null nor duplicates are rejected, so a listener added twice receives each event
     * twice.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * List.remove(Object) drops only the first occurrence of a listener that was added more than
     * once.
     */
    public void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyTextChanged(CharSequence text) {
        // An exception thrown by one listener ends the loop, so listeners after it miss that
        // event.
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onTextChanged(text);
        }
    }

    public void notifyCheckChanged(boolean isChecked) {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onCheckChanged(isChecked);
        }
    }

    public void notifyFlagChanged(boolean flag) {

        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onFlagChanged(flag);
        }
    }

    public void notifyStart() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onStart();
        }
    }

    public void notifyFinish() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onFinish();
        }
    }

    public void notifyReset() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            listener.onReset();
        }
    }

    /**
     * Returns on the first enabled listener, and returns false when no listeners are registered.
     */
    public boolean isAnyEnabled() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            final Listener listener = (Listener) iterator.next();
            if (listener.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public interface Listener {
        void onTextChanged(CharSequence currentText);

        void onCheckChanged(boolean checked);

        void onFlagChanged(boolean flagVisible);

        void onStart();

        void onFinish();

        void onReset();

        boolean isEnabled();
    }
}
