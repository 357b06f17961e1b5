package capture;

/** The camera page's preview overlay: its listener is told when a finished capture asks the page to close. */
public final class PreviewOverlayManager {
    private PreviewOverlayManager() {
    }

    public interface OverlayListener {
        void onFinishRequested();
    }
}
