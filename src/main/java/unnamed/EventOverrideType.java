/*
 * Enum that pairs each constant with an int value; forNumber maps a number back to its constant
 * through a SparseArray. Numbers with no entry, such as 3, return null.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;

public enum EventOverrideType {
    NOT_SET(0),
    EVENT_OVERRIDE(5),;

    public final int value;
    public static final SparseArray VALUE_MAP;

    static {
        VALUE_MAP = new SparseArray();
        // The keys here must equal the values passed to the constructors, or forNumber would
        // disagree with getValue.
        VALUE_MAP.put(0, NOT_SET);
        VALUE_MAP.put(5, EVENT_OVERRIDE);
    }

    @Nullable
    public static EventOverrideType forNumber(int v) {
        return (EventOverrideType)VALUE_MAP.get(v);
    }

    public int getValue() {
        return this.value;
    }

    private EventOverrideType(int n) {
        this.value = n;
    }
}
