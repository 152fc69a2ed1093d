/*
 * Page event carrying one boolean, with value equality on that flag. Two instances with the same
 * flag are equal and have the same hash.
 */
package unnamed;

public final class OnLiveCallToolTipDismiss extends PageEvent {
    public final boolean isPermanentDismiss;

    public OnLiveCallToolTipDismiss(boolean isPermanentDismiss) {
        this.isPermanentDismiss = isPermanentDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnLiveCallToolTipDismiss) && this.isPermanentDismiss == ((OnLiveCallToolTipDismiss) obj).isPermanentDismiss;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPermanentDismiss);
    }

    @Override
    public final String toString() {
        // Appends the flag after the class-name prefix and closes the text with ')'.
        return StringUtils3.appendAndClose(new StringBuilder("OnLiveCallToolTipDismiss(isPermanentDismiss="), this.isPermanentDismiss, ')');
    }
}
