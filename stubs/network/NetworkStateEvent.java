// Stand-in for MvvmHelper's network state (NetState, renamed): whether the device is connected.
package network;

public final class NetworkStateEvent {
    private final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
