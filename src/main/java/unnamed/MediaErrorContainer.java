package unnamed;

import com.google.android.gms.cast.MediaError;

/**
 * Mutable holder for a single cast MediaError, null until set.
 */
public final class MediaErrorContainer {
    public MediaError mediaError;
}
