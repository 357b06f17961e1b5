// Stand-in for the IFAA authenticator's response holder: status code and payload of a reply.
package response;

public class TlvReader {
    public int status;
    public byte[] payload;

    public TlvReader() {
    }

    public TlvReader(int status) {
        this.status = status;
    }
}
