package listener;

/** Receives speech recognition text: partial text while speaking, then the final text. */
public interface RecognitionResultListener {
    void onPartialResult(String text);

    void onResult(String text);
}
