/*
 * Lets the Play services API machinery create a RemoteApiClient: the options must be present, and
 * their target, listener and extras are passed along with the context, looper, client settings and
 * both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class GmsClientBuilder extends Api.AbstractClientBuilder<RemoteApiClient, RemoteApiOptions> {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final RemoteApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, RemoteApiOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Null options throw NullPointerException with this message before any client is made.
        Preconditions.checkNotNull(options, "Setting the API options is required.");
        return new RemoteApiClient(context, looper, clientSettings, options.target, 0, options.listener, options.extras, connectionCallbacks, onConnectionFailedListener);
    }
}
