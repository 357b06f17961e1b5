package auth.talratra;

/**
 * Describes an authenticator; the AAID names its kind and vendor.
 */
public class AuthInfo {
    private final String aaid;

    public AuthInfo(String aaid) {
        this.aaid = aaid;
    }

    public String getAaid() {
        return aaid;
    }
}
