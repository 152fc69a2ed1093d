/*
 * Runs one offline-license call on whatever thread executes it. switching_field chooses between
 * two OfflineLicenseHelper implementations: 0 uses the com.bitmovin helper and Format, and any
 * other value uses the androidx.media3 ones. Both pass the stored license mode, key set id and
 * executor unchanged.
 */
package unnamed;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;

public final class LicenseDownloadTask implements Runnable {
    public final int switching_field;
    /**
     * Held as Object and cast in run, so helper and format must match the type switching_field
     * selects or run throws ClassCastException.
     */
    public final Object helper;
    public final int licenseMode;
    public final byte[] keySetId;
    public final Executor2 executor;
    public final Object format;

    public LicenseDownloadTask(Object helper, int licenseMode, byte[] keySetId, Executor2 executor, Object format, int switchingField) {
        this.switching_field = switchingField;
        this.helper = helper;
        this.licenseMode = licenseMode;
        this.keySetId = keySetId;
        this.executor = executor;
        this.format = format;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                OfflineLicenseHelper.c((OfflineLicenseHelper) this.helper, this.licenseMode, this.keySetId, this.executor, (Format) this.format);
                return;
            default:
                androidx.media3.exoplayer.drm.OfflineLicenseHelper.d((androidx.media3.exoplayer.drm.OfflineLicenseHelper) this.helper, this.licenseMode, this.keySetId, this.executor, (androidx.media3.common.Format) this.format);
                return;
        }
    }
}
