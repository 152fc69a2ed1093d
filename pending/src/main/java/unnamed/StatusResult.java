/*
 * Cast result that wraps a Status: getStatus returns the stored status and getMediaError returns
 * null, with the same outcome for every variant.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

public final class StatusResult implements CastResult {
    public final int variant;
    public final Status status;

    /**
     * The variant is stored but does not change what either getter returns.
     */
    public StatusResult(Status status, int variant) {
        this.variant = variant;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        switch (this.variant) {
            case 0:
                return this.status;
            default:
                return this.status;
        }
    }

    @Override
    public final MediaError getMediaError() {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
