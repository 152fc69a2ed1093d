/*
 * A document mutation that carries only a key and a precondition and has no base document. Both
 * apply methods stop at FileUtils2.fail, so it yields no document change. Equality, hash and text
 * come from DocumentKeyRef's sameAs, computeHashCode and describe.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class VerifyMutation extends DocumentKeyRef {
    @Override
    public final FieldMask getBaseDocument() {
        return null;
    }

    public VerifyMutation(DocumentKey documentKey, WritePrecondition writePrecondition) {
        super(documentKey, writePrecondition);
    }

    @Override
    public final void applyToRemoteDocument(KeyedItem keyedItem, MutationResult mutationResult) {
        FileUtils2.fail("VerifyMutation should only be used in Transactions.", new Object[0]);
        throw null;
    }

    @Override
    public final FieldMask applyToLocalView(KeyedItem keyedItem, FieldMask fieldMask, Timestamp timestamp) {
        FileUtils2.fail("VerifyMutation should only be used in Transactions.", new Object[0]);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass or another mutation type is never equal, even
        // with the same key and precondition.
        if (obj == null || VerifyMutation.class != obj.getClass()) {
            return false;
        }
        return sameAs((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + describe() + "}";
    }
}
