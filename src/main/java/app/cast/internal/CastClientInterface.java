/*
 * Binder-style interface through which a client asks the other side of an IInterface connection to
 * build cast objects: a bitmap fetch task, a session controller, a media factory, a cast context
 * and a media router. Every method declares RemoteException, so each caller must handle a failed
 * remote call.
 */
package app.cast.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.cast2.BitmapFetchPublisherStub;
import app.cast2.BitmapFetchTask;
import app.dynamic.ParcelableHandle;
import app.dynamic.ParcelableInput;
import com.google.android.gms.cast.framework.CastOptions;

import app.cast.session.CastContextBase;
import app.cast.session.CastListenerBase;
import app.cast.session.CastMediaFactory;
import app.cast.session.MediaRouterBase;
import app.cast.session.SessionManagerBase;
import app.cast.session.SessionStarter;

import java.util.HashMap;

public interface CastClientInterface extends IInterface {
    BitmapFetchTask createSession(ParcelableInput request, BitmapFetchPublisherStub stub, int resId, int maxDim) throws RemoteException;
    SessionManagerBase newSessionController(String appId, @Nullable String category, SessionStarter starter) throws RemoteException;
    /**
     * extras is a raw HashMap, so the compiler checks neither its key types nor its value types.
     */
    CastMediaFactory createCastContext(ParcelableInput deviceInfo, CastOptions options, CastDeviceInterface caster, HashMap extras) throws RemoteException;
    CastContextBase createCastSession(CastOptions options, ParcelableHandle context, CastListenerBase listener) throws RemoteException;
    MediaRouterBase createMediaRouter(ParcelableInput routeCategory, ParcelableHandle callback, ParcelableHandle result) throws RemoteException;
}
