/*
 * Mutable holder for one token string; its equality, hash and string form all come from that token
 * alone.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class TokenHolder {
    public String token;

    public final boolean equals(final Object obj) {
        if (obj instanceof TokenHolder) {
            final TokenHolder other = (TokenHolder) obj;
            // Two holders with null tokens compare equal.
            return Objects.equal(this.token, other.token);
        }
        return false;
    }

    public final int hashCode() {
        // Because token is mutable, changing it changes this hash, so a holder must not be
        // modified while it sits in a hash-based collection.
        return Objects.hashCode(this.token);
    }

    public final String toString() {
        return Objects.toStringHelper(this)
                .add("token", this.token)
                .toString();
    }
}
