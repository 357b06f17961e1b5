package result;

/** Told that a request succeeded, with its result (may be null). */
public interface SuccessListener {
    void onSuccess(Object value);
}
