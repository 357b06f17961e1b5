/*
 * Builds the Cast API client object: the options object handed in is cast to CastApi.CastOptions
 * and checked for null, and its device, listener and extras go into a new CastClient along with
 * the context, looper, settings and both connection callbacks.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import castinternal.CastClient;
import gmsinternal.ClientSettings;
import gmsinternal.Preconditions;

public final class CastClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, ClientSettings clientSettings, com.google.android.gms.common.api.a_2.c_2 optionsObj, GoogleApiClient.a_2 connectionCallbacks, GoogleApiClient.b_2 connectionFailedListener) {
        // A null options object passes this cast unchanged and is then rejected by the check
        // below; an options object of another type fails here with ClassCastException.
        CastApi.CastOptions castOptions = (CastApi.CastOptions) optionsObj;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        return new CastClient(context, looper, clientSettings, castOptions.device, 0, castOptions.listener, castOptions.extras, connectionCallbacks, connectionFailedListener);
    }
}
