package capture;

/**
 * What the capture button reports: a tap, the start and end of a long-press recording, drags and progress while recording.
 */
public interface CaptureListener {
    void onTap();

    void onRecordStart();

    void onRecordEnd(long duration);

    void onRecordTooShort(long duration);

    default void onVerticalDrag(float offset) {
    }

    default void onRecordProgress(long elapsed) {
    }
}
