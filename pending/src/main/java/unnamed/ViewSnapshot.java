/*
 * Immutable value describing one result state of a Query: the current and previous DocumentSets,
 * the list of document changes, the keys with local mutations and four flags about cache and sync
 * state. equals, hashCode and toString cover every field, with mutatedKeys reduced to its keys for
 * hashing and to a count for printing.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewSnapshot {
    public final boolean excludesMetadataChanges;
    public final boolean hasCachedResults;
    public final boolean isFromCache;
    public final DocumentSet oldDocuments;
    public final boolean syncStateChanged;
    public final Query query;
    public final DocumentSet documents;
    public final ArrayList documentChanges;
    public final DocumentKeySet mutatedKeys;

    /**
     * The seventh argument is stored as syncStateChanged and printed as didSyncStateChange.
     */
    public ViewSnapshot(
            Query query,
            DocumentSet documents,
            DocumentSet oldDocuments,
            ArrayList documentChanges,
            boolean isFromCache,
            DocumentKeySet mutatedKeys,
            boolean flag1,
            boolean excludesMetadataChanges,
            boolean hasCachedResults
    ) {
        // Fields are stored as given, with no null checks; each object field must be non-null,
        // because equals, hashCode and toString dereference them.
        this.query = query;
        this.documents = documents;
        this.oldDocuments = oldDocuments;
        this.documentChanges = documentChanges;
        this.isFromCache = isFromCache;
        this.mutatedKeys = mutatedKeys;
        this.syncStateChanged = flag1;
        this.excludesMetadataChanges = excludesMetadataChanges;
        this.hasCachedResults = hasCachedResults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ViewSnapshot) {
            ViewSnapshot that = (ViewSnapshot) other;
            // The cheap boolean comparisons run before the object comparisons, and the change list
            // is compared last, only after every other field has matched.
            if (this.isFromCache == that.isFromCache
                    && this.syncStateChanged == that.syncStateChanged
                    && this.excludesMetadataChanges == that.excludesMetadataChanges
                    && this.query.equals(that.query)
                    && this.mutatedKeys.equals(that.mutatedKeys)
                    && this.documents.equals(that.documents)
                    && this.oldDocuments.equals(that.oldDocuments)
                    && this.hasCachedResults == that.hasCachedResults) {
                return this.documentChanges.equals(that.documentChanges);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so field order matters; a
        // boolean adds 1 for true or 0 for false, and the last flag is added without a final
        // multiply.
        int result = this.query.hashCode() * 31;
        result = (result + this.documents.hashCode()) * 31;
        result = (result + this.oldDocuments.hashCode()) * 31;
        result = (result + this.documentChanges.hashCode()) * 31;
        result = (result + this.mutatedKeys.keys.hashCode()) * 31;
        result = (result + (this.isFromCache ? 1 : 0)) * 31;
        result = (result + (this.syncStateChanged ? 1 : 0)) * 31;
        result = (result + (this.excludesMetadataChanges ? 1 : 0)) * 31;
        return result + (this.hasCachedResults ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewSnapshot(");
        builder.append(this.query);
        builder.append(", ");
        builder.append(this.documents);
        builder.append(", ");
        builder.append(this.oldDocuments);
        builder.append(", ");
        builder.append(this.documentChanges);
        builder.append(", isFromCache=");
        builder.append(this.isFromCache);
        builder.append(", mutatedKeys=");
        // Only the number of mutated keys is printed, not the keys themselves.
        builder.append(this.mutatedKeys.keys.size());
        builder.append(", didSyncStateChange=");
        builder.append(this.syncStateChanged);
        builder.append(", excludesMetadataChanges=");
        builder.append(this.excludesMetadataChanges);
        builder.append(", hasCachedResults=");
        return ComposeNodeHelper.finishWithFlag(")", builder, this.hasCachedResults);
    }
}
