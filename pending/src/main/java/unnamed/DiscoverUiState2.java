package unnamed;

/**
 * Equality and hash depend only on canCreateEvent, so two instances with the same flag are
 * interchangeable as keys or when compared.
 */
public final class DiscoverUiState2 {
    public final boolean canCreateEvent;

    public DiscoverUiState2(boolean canCreateEvent) {
        this.canCreateEvent = canCreateEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverUiState2)) {
            return false;
        }
        return this.canCreateEvent == ((DiscoverUiState2) other).canCreateEvent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canCreateEvent);
    }

    @Override
    public final String toString() {
        return StringUtils4.appendBooleanAndChar(new StringBuilder("DiscoverUIState(canCreateEvent="), this.canCreateEvent, ')');
    }
}
