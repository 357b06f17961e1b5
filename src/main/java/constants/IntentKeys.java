package constants;

/**
 * Extras of the PIN and gesture screens.
 */
public final class IntentKeys {
    public static final String ACTION_BIO_USER_ID = "PIN_USER_ID";
    public static final String ACTION_BIO_TRANSACTION_TYPE = "PIN_KEY_TRANSACTION_TYPE";
    public static final String ACTION_BIO_ENROLL_PASSWORD = "ACTION_BIO_ENROLL_PASSWORD";
    public static final String ACTION_BIO_AUTH_NUMBER = "ACTION_BIO_AUTH_NUMBER";
}
