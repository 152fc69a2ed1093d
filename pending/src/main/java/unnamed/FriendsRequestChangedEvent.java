/*
 * Settings event carrying whether friend requests are allowed; two events are equal exactly when
 * their allowed flags match.
 */
package unnamed;

public final class FriendsRequestChangedEvent implements SettingsEvent {
    public final boolean allowed;

    public FriendsRequestChangedEvent(boolean z) {
        this.allowed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendsRequestChangedEvent)) {
            return false;
        }
        return this.allowed == ((FriendsRequestChangedEvent) obj).allowed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.allowed);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendBoolean(new StringBuilder("FriendsRequestChanged(isAllowed="), this.allowed, ')');
    }
}
