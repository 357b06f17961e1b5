package request;

/**
 * An authenticator's answer: code 100 with data for the IFAA server, or an error code (102 canceled, 103 not
 * matched, 113 timeout, 129 locked, 405 TEE error) with a message.
 */
public class AuthResult {
    public int code;
    public String data;
    public String message;

    public AuthResult(int code, String data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }
}
