// Stand-in for MvvmHelper's network-state receiver (not on Maven Central): on each connectivity broadcast it posts
// the new state to the pages, but only when it differs from the last one posted.
package me.hgj.mvvmhelper.net.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import network.NetworkStateEvent;

public final class a_2 extends BroadcastReceiver {
    public static final UnPeekLiveData<NetworkStateEvent> state = new UnPeekLiveData<>();
    private static Boolean lastConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (lastConnected == null || lastConnected != connected) {
            lastConnected = connected;
            state.setValue(new NetworkStateEvent(connected));
        }
    }
}
