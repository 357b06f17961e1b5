// Stand-in for the IFAA authenticator's command channel to the secure element: sends a request, returns the reply.
package cast;

public interface CastApi {
    byte[] send(byte[] request);
}
