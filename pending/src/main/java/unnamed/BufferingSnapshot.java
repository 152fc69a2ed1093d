/*
 * Immutable value that records three flags: active, buffering and awaiting remote config.
 * Equality, hashing and the text form all derive from these same three fields, so two snapshots
 * with matching flags behave as the same value.
 */
package unnamed;

public final class BufferingSnapshot {
    public final boolean active;
    public final boolean buffering;
    public final boolean awaitingRemoteConfig;

    public BufferingSnapshot(boolean active, boolean buffering, boolean awaitingRemoteConfig) {
        this.active = active;
        this.buffering = buffering;
        this.awaitingRemoteConfig = awaitingRemoteConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferingSnapshot)) {
            return false;
        }
        BufferingSnapshot bufferingSnapshot = (BufferingSnapshot) other;
        // Equal only when all three flags match; a failure on active or buffering returns false
        // before awaitingRemoteConfig is checked.
        if (this.active == bufferingSnapshot.active && this.buffering == bufferingSnapshot.buffering) {
            return this.awaitingRemoteConfig == bufferingSnapshot.awaitingRemoteConfig;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The active hash is scaled by 31 and mixed with buffering by the helper, then the
        // awaitingRemoteConfig hash is added, so equal snapshots hash alike.
        return Boolean.hashCode(this.awaitingRemoteConfig) + ComposePathHelpers.hashBooleanMix(Boolean.hashCode(this.active) * 31, 31, this.buffering);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("BufferingSnapshot(active=").append(this.active).append(", buffering=").append(this.buffering)
                .append(", awaitingRemoteConfig="), this.awaitingRemoteConfig, ')');
    }
}
