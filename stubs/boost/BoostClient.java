// Stand-in for FlutterBoost's client object (com.idlefish:flutter_boost, host program; renamed): named in a reply log.
package boost;

public class BoostClient {
}
