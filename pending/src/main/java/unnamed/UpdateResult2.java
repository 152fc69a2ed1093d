/*
 * Immutable value holding one success flag; equality, hash code and text all depend on that flag
 * alone.
 */
package unnamed;

public final class UpdateResult2 {
    public final boolean successful;

    public UpdateResult2(boolean successful) {
        this.successful = successful;
    }

    public final boolean getSuccessful() {
        return this.successful;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateResult2)) return false;
        UpdateResult2 other = (UpdateResult2) obj;
        return this.successful == other.successful;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.successful);
    }

    @Override
    public final String toString() {
        // The text starts with UpdateEveThread(successful= rather than this class's name;
        // StringBuilderUtils appends the flag and a closing parenthesis.
        StringBuilder sb = new StringBuilder("UpdateEveThread(successful=");
        return StringBuilderUtils.appendWithSuffix(sb, this.successful, ')');
    }
}
