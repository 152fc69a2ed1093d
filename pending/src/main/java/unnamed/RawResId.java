/*
 * Wraps a raw resource id with value equality: two instances are equal exactly when their ids
 * match, the hash comes from the id, and the text form is built with a RawRes(resId=...) prefix
 * and suffix.
 */
package unnamed;

public final class RawResId {
    public final int resId;

    public RawResId(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RawResId) {
            return this.resId == ((RawResId) obj).resId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        // For example, id 42 gives RawRes(resId=42).
        return ComposeNodeHelper.wrap(this.resId, "RawRes(resId=", ")");
    }
}
