/*
 * Immutable pair of flags that is compared, hashed and printed by both fields.
 */
package unnamed;

public final class EventTriggerState {

    public final boolean configured;
    public final boolean activated;

    public EventTriggerState(boolean configured, boolean activated) {
        this.configured = configured;
        this.activated = activated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals never throws.
        if (!(other instanceof EventTriggerState)) {
            return false;
        }
        EventTriggerState o = (EventTriggerState) other;
        return this.configured == o.configured && this.activated == o.activated;
    }

    public final int hashCode() {
        // Combines the fields as 31 * hash(configured) + hash(activated). Boolean.hashCode gives
        // 1231 for true and 1237 for false, so (true, false) hashes to 38161 + 1237 = 39398.
        int hashCode = Boolean.hashCode(this.configured) * 31;
        return Boolean.hashCode(this.activated) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventTriggerState(configured=").append(this.configured);
        sb.append(", activated=");
        sb.append(this.activated);
        sb.append(')');
        return sb.toString();
    }
}
