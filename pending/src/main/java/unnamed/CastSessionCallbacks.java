/*
 * Base for cast session listeners that keeps the connected session's media client: set on connect,
 * cleared on end, and null before any connect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CastSessionCallbacks {
    @Nullable
    private CastPlayer2 remoteMediaClient;


    @Nullable
    public CastPlayer2 getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void onMediaStatusUpdated() {
    }

    public void onSendingRemoteMediaRequest() {
    }

    public void onSessionConnected(@NonNull CastSessionInfo session) {
        // A null session leaves no client.
        this.remoteMediaClient = session != null ? session.getMediaClient() : null;
    }

    public void onSessionEnded() {
        this.remoteMediaClient = null;
    }
}
