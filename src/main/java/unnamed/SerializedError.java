/*
 * Serializable holder for a throwable that is compared and hashed by that throwable and printed as
 * NotificationLite.Error.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedError implements Serializable {
    public final Throwable error;

    public SerializedError(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SerializedError) {
            Throwable th = this.error;
            Throwable th2 = ((SerializedError) obj).error;
            // The identity check makes two null errors equal; otherwise the throwable's own equals
            // decides.
            if (th == th2 || (th != null && th.equals(th2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null error hashes to 0, in line with equals treating two nulls as equal.
        return this.error == null ? 0 : this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
