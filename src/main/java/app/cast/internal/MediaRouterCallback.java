/*
 * A binder interface for media route notifications: selection, generic events, and route addition,
 * removal, change and volume change, plus a session-state query. Every call may cross processes,
 * so each declares RemoteException.
 */
package app.cast.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface MediaRouterCallback extends IInterface {

    void onRouteSelected(String s, String str2, @Nullable Bundle bundle) throws RemoteException;

    void onRouteEvent(int routeEventCode, String s, @Nullable Bundle bundle) throws RemoteException;

    void onRouteAdded(@Nullable Bundle bundle, String s) throws RemoteException;

    void onRouteRemoved(@Nullable Bundle bundle, String s) throws RemoteException;

    void onRouteChanged(@Nullable Bundle bundle, String s) throws RemoteException;

    void onRouteVolumeChanged(@Nullable Bundle bundle, String s) throws RemoteException;

    int getSessionState() throws RemoteException;

}
