/*
 * Immutable record pairing a safe-parcelable object with a name and a long timestamp.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableEntry {
    public final AbstractSafeParcelable parcelable;
    public final String name;
    public final long timestamp;

    public ParcelableEntry(AbstractSafeParcelable parcelable, String name, long timestamp) {
        this.parcelable = parcelable;
        this.name = name;
        this.timestamp = timestamp;
    }
}
