/*
 * A countdown state carrying a number of hours. Two instances are equal exactly when their hours
 * match, the hash is Long.hashCode of that value, and toString prints it, for example
 * ShowCountdown(hours=5).
 */
package unnamed;

public final class ShowCountdown extends CountdownState {
    public final long hours;

    public ShowCountdown(long j) {
        this.hours = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowCountdown) {
                if (this.hours == ((ShowCountdown) obj).hours) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.hours);
    }

    public final String toString() {
        return "ShowCountdown(hours=" + this.hours + ')';
    }
}
