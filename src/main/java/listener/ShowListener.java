package listener;

/** Told when a dialog has been shown. */
public interface ShowListener {
    void onShow();
}
