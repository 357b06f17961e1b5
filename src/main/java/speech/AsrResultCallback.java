package speech;

/** Receives the text recognised from a recording, or an error message. */
public interface AsrResultCallback {
    void onResult(String result);

    void onError(String error);
}
