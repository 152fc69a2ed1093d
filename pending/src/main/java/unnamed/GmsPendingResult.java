/*
 * Holds a pending Google Play services result bound to a GoogleApiClient, and turns a failure
 * status into a StatusResult that wraps it.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class GmsPendingResult extends BasePendingResult {
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        // The base class calls this to build the result of a failed call from its status.
        return new StatusResult(status, 0);
    }

    public GmsPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
