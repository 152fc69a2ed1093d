/*
 * Mutation that deletes one document. In the local view it deletes the item only when its
 * precondition holds. With a server result it deletes at the result's version without checking the
 * precondition. Equality, hashing and text form reuse the base-class helpers.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class DeleteMutation extends DocumentKeyRef {
    public DeleteMutation(DocumentKey documentKey, Precondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final FieldMask applyToLocalView(KeyedItem keyedItem, FieldMask fieldMask, Timestamp timestamp) {
        verifyKeyMatches(keyedItem);
        // When the precondition fails, the item is left alone and the caller's mask is passed back
        // unchanged. On success null is returned, the same value getFieldMask gives for this type.
        if (precondition.isValidFor(keyedItem)) {
            // The current version is read as the deletion version before the next lines reset it
            // to NONE, so this call must stay first.
            keyedItem.markAsDeleted(keyedItem.version);
            keyedItem.state = DocumentState.HAS_LOCAL_MUTATIONS;
            keyedItem.version = Version.NONE;
            return null;
        }
        return fieldMask;
    }

    @Override
    public final void applyToRemoteDocument(KeyedItem keyedItem, MutationResult result) {
        verifyKeyMatches(keyedItem);
        // A delete has no field transforms, so any transform results from the server fail this
        // argument check.
        FileUtils2.checkArgument(result.transformResults.isEmpty(), "Transform results received by DeleteMutation.");
        keyedItem.markAsDeleted(result.version);
        keyedItem.state = DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    @Override
    public final FieldMask getFieldMask() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, so a subclass instance never equals a DeleteMutation.
        if (obj != null && DeleteMutation.class == obj.getClass()) {
            return baseEquals((DeleteMutation) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return baseHashCode();
    }

    @Override
    public final String toString() {
        return "DeleteMutation{" + baseToString() + "}";
    }

    /**
     * The int argument is ignored; this builds the same object as the two-argument constructor.
     */
    public DeleteMutation(DocumentKey documentKey, Precondition precondition, int i) {
        super(documentKey, precondition);
    }
}
