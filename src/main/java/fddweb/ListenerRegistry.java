package fddweb;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

/** The sign page's pending file input: its callbacks, the camera capture's file, and the screen that serves it. */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public Context context;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessages;
    public String cameraFilePath;

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /** Frees the page's file input with no file chosen. */
    public void cancelUpload() {
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(null);
            uploadMessages = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }
}
