package request;

import com.valmeza.etas.IfaaBaseInfo;

/**
 * A request to an authenticator: type 2 registers, 3 authenticates, 4 deregisters. The message is the IFAA
 * server's message for the authenticator.
 */
public class AuthRequest {
    public int type;
    public String message;
    public String userId;
    public String transactionType;
    public IfaaBaseInfo.IFAAAuthTypeEnum authType;

    public AuthRequest(int type) {
        this.type = type;
    }
}
