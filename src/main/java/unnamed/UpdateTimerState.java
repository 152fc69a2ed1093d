/*
 * Timer event carrying an updated time as an int, with equality, hash and text all based on that
 * value.
 */
package unnamed;

public final class UpdateTimerState implements TimerEvent {
    public final int updatedTime;

    public UpdateTimerState(int updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Events with the same updatedTime are equal and share a hash, so UpdateTimerState(5)
        // equals any other UpdateTimerState(5) and prints UpdateTimer(updatedTime=5).
        return (obj instanceof UpdateTimerState) && this.updatedTime == ((UpdateTimerState) obj).updatedTime;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.updatedTime);
    }

    @Override
    public final String toString() {
        return "UpdateTimer(updatedTime=" + this.updatedTime + ')';
    }
}
