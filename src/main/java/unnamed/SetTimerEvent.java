/*
 * Timer event value carrying the selected time. Two instances are equal exactly when their
 * selectedTime values match, and hashCode agrees because it hashes the same int.
 */
package unnamed;

public final class SetTimerEvent implements TimerEvent {
    public final int selectedTime;

    public SetTimerEvent(int selectedTime) {
        this.selectedTime = selectedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTimerEvent)) {
            return false;
        }
        SetTimerEvent event = (SetTimerEvent) other;
        return selectedTime == event.selectedTime;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so selectedTime 30 hashes to 30.
        return Integer.hashCode(selectedTime);
    }

    @Override
    public final String toString() {
        return "SetTimer(selectedTime=" + selectedTime + ')';
    }
}
