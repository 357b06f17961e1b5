package callback;

/** Receives the text the user entered. */
public interface InputCallback {
    void onInput(String input);
}
