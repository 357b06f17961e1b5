/*
 * Pairs a string key with an arbitrary value for subclasses to send.
 */
package net.valvodex;

public abstract class RpcEnvelope {
	public String key;
	public Object value;
	
	public RpcEnvelope(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
