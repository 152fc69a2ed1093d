/*
 * Describes a tag by name, public id and system id, plus an int bit set of flags that drives the
 * content model and void checks. equals compares all four values, while hashCode uses only name
 * and systemId, so equal tokens still hash alike.
 */
package unnamed;

import java.util.Objects;

public final class TagToken implements Cloneable {
    public String name;
    public final String publicId;
    /**
     * Starts at 0; addFlag can only set bits, never clear them.
     */
    public int flags;
    public final String systemId;

    public TagToken(String name, String pub, String sys) {
        this.flags = 0;
        this.name = name;
        this.publicId = pub;
        this.systemId = sys;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof TagToken && Objects.equals(this.name, ((TagToken)o).name) && Objects.equals(this.systemId, ((TagToken)o).systemId) && Objects.equals(this.publicId, ((TagToken)o).publicId) && this.flags == ((TagToken)o).flags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.systemId);
    }

    @Override
    public final TagToken clone() {
        try {
            return (TagToken)super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    // Always sets bit 0 together with the given flag.
    public final void addFlag(int flag) {
        this.flags |= (flag | 0x1);
    }

    /**
     * True if any bit of flag is set, so hasFlag(18) is true when only 16 or only 2 is present.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) != 0x0;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public final boolean isVoidOrRaw() {
        return this.hasFlag(16) || this.hasFlag(2);
    }

    public final LexerState getContentModel() {
        // 128 is checked before 256, so a token with both bits returns Rcdata; with neither bit
        // set, the method returns null.
        if (this.hasFlag(128)) {
            return LexerState.Rcdata;
        }
        if (this.hasFlag(256)) {
            return LexerState.Rawtext;
        }
        return null;
    }

    public final boolean isVoid() {
        return this.hasFlag(2);
    }
}
