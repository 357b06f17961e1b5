// Stand-in for FlutterBoost's generated messages (com.idlefish:flutter_boost, host program; renamed): the router's reply.
package boost;

public class BoostMessages {
    public interface RouterApi {
        interface Reply<T> {
            void reply(T reply);
        }
    }
}
