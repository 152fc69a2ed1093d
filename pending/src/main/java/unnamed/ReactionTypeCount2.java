/*
 * An immutable pair of a count and a reaction type, with value-style equality, hashing and text
 * form.
 */
package unnamed;

public final class ReactionTypeCount2 {
    /**
     * Compared in equals but not used by hashCode.
     */
    public final int count;
    public final ReactionType reactionTypes;

    public ReactionTypeCount2(int count, ReactionType reactionType) {
        this.count = count;
        this.reactionTypes = reactionType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality uses count and reactionTypes, the latter compared by reference.
        if (!(object instanceof ReactionTypeCount2)) {
            return false;
        }
        ReactionType reactionType = ((ReactionTypeCount2) object).reactionTypes;
        if (this.count == ((ReactionTypeCount2) object).count && this.reactionTypes == reactionType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the reaction type, so counts of 3 and 7 with the same type hash
        // alike, and a null type gives 0. Objects that are equal always share the type reference,
        // so the hash stays consistent with equals.
        int i = 0;
        ReactionType reactionType = this.reactionTypes;
        if (reactionType != null) {
            i = reactionType.hashCode();
        }
        return i * 31;
    }

    @Override
    public final String toString() {
        return "ReactionTypeCount(count=" + this.count + ", reactionTypes=" + this.reactionTypes + ")";
    }
}
