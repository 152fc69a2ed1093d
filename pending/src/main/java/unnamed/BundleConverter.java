/*
 * Converts between Bundles and media track objects, with kind choosing the direction. Kinds 0 and
 * 1 parse a Bundle, and kinds 2 and 3 turn a track group into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;

import com.bitmovin.media3.common.Tracks;

public final class BundleConverter implements Converter {
    public final int kind;

    public BundleConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 1:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 2:
                return ((androidx.media3.common.Tracks.Group) obj).toBundle();
            case 3:
                return ((Tracks.Group) obj).toBundle();
            // Any kind other than 0 to 3 ends up here and parses an androidx track group from the
            // Bundle.
            default:
                return androidx.media3.common.Tracks.Group.fromBundle((Bundle) obj);
        }
    }
}
