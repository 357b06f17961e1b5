/*
 * Holds the types a cast session is set up and reported with. A caller fills a
 * DeviceSession.Builder with a device, callbacks and optional extras, then passes it to the
 * DeviceSession constructor. That constructor copies the builder's references and draws a fresh
 * random session id, and the result serves as the Api options object. CastCallbacks supplies empty
 * event hooks for subclasses, and CastStatus and MessageListener describe what is reported back.
 */
package app.cast;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import app.api.ApiResult;
import app.cast.internal.CastApiKeys;
import app.common.EqualityUtils;
import app.session.SessionCallbacks;

public final class CastSessions {

    public static final int FLAG_NONE = 0;

    static {
        new CastApiClientBuilder();
        Api.ClientKey clientKey = CastApiKeys.CLIENT_KEY;
    }
    public static final class DeviceSession implements Api.ApiOptions {

        public final Bundle extras;
        public final CastDevice device;
        public final CastCallbacks callbacks;
        public final String sessionId;
        /**
         * Two sessions are equal when the device, extras and session id all match; callbacks are
         * not compared. Each constructor call draws a new random UUID, so in practice two
         * separately built sessions differ even when they come from the same Builder.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof DeviceSession)) {
                return false;
            } else {
                DeviceSession other = (DeviceSession) o;
                if (EqualityUtils.equal(this.device, other.device)) {
                    BaseBundle extras1 = this.extras;
                    BaseBundle extras2 = other.extras;
                    boolean extrasEqual;
                    // When both bundles are non-null they match only with the same size, the same
                    // keys and equal values per key. For example, {a=1} against {a=1} matches, but
                    // {a=1} against {a=1, b=2} fails the size check.
                    if (extras1 != null && extras2 != null) {
                        // Same size, same keys and equal values
                        if (extras1.size() != extras2.size()) {
                            extrasEqual = false;
                        } else {
                            Set<String> keys = extras1.keySet();
                            // The sizes already match, so containment in one direction means the
                            // two key sets are identical.
                            if (!keys.containsAll(extras2.keySet())) {
                                extrasEqual = false;
                            } else {
                                extrasEqual = true;
                                Iterator<String> iterator = keys.iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    if (!EqualityUtils.equal(extras1.get(key), extras2.get(key))) {
                                        extrasEqual = false;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // If either bundle is null, the two match only when both are null.
                        extrasEqual = extras1 == extras2;
                    }
                    if (extrasEqual && EqualityUtils.equal(this.sessionId, other.sessionId)) {
                        return true;
                    }
                }
                return false;

            }

        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, with a constant 0 in the third
            // slot.
            return Arrays.hashCode(new Object[]{this.device, this.extras, 0, this.sessionId});
        }

        /**
         * Takes the required device and callbacks up front. extras may be assigned on the field
         * before the DeviceSession is constructed and stays null otherwise.
         */
        public static final class Builder {

            public final CastDevice device;
            public final CastCallbacks callbacks;
            public Bundle extras;

            public Builder(
                    @NonNull CastDevice device,
                    @NonNull SessionCallbacks listener
            ) {
                super();
                this.device = device;
                this.callbacks = listener;
            }
        }

        public DeviceSession(
                Builder builder
        ) {
            super();
            device = builder.device;
            callbacks = builder.callbacks;
            // This is the Builder's Bundle object itself, so changes made to that Bundle after
            // construction are visible through both.
            extras = builder.extras;
            sessionId = UUID.randomUUID().toString();
        }
    }

    /**
     * Status result of a cast session; every getter except isActive may return null.
     */
    public interface CastStatus extends ApiResult {

        @Nullable
        ApplicationMetadata getApplicationMetadata();

        @Nullable
        String getStatusText();

        boolean isActive();

        @Nullable
        String getSessionId();
    }

    public interface MessageListener {
        void onMessageReceived(@NonNull String message);
    }

    /**
     * Every hook is empty, so a subclass overrides only the events it cares about and silently
     * ignores the rest.
     */
    public static class CastCallbacks {
        public void onStatusCode(int statusCode) {

        }

        public void onVolumeChanged(int volume) {

        }

        public void onApplicationMetadataChanged(
                @Nullable ApplicationMetadata metadata
        ) {

        }

        public void onApplicationStatusChanged() {

        }

        public void onDisconnected() {

        }

        public void onErrorCode(int errorCode) {

        }

        public void onPlaybackStarted() {

        }

    }

}
