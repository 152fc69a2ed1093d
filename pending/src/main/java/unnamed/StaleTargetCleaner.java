/*
 * Per-row callback over a query of target ids that deletes each target whose id has no entry in
 * the pending values map. The single-element removedCount array is shared with the caller as a
 * mutable tally of deletions.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

public final class StaleTargetCleaner implements ResultConsumer {
    public final int[] removedCount;
    public final TargetCache targetCache;
    public final SparseArray valuesToBeWritten;

    public StaleTargetCleaner(TargetCache targetCache, SparseArray valuesToBeWritten, int[] removedCount) {
        this.targetCache = targetCache;
        this.valuesToBeWritten = valuesToBeWritten;
        this.removedCount = removedCount;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        TargetCache targetCache = this.targetCache;
        // Column 0 of each row holds the target id.
        int i = cursor.getInt(0);
        // Targets without a pending value are removed together with their documents.
        if (this.valuesToBeWritten.get(i) == null) {
            LocalStore localStore = targetCache.localStore;
            // The target's document links are deleted before the target row itself.
            localStore.execute("DELETE FROM target_documents WHERE target_id = ?", Integer.valueOf(i));
            localStore.execute("DELETE FROM targets WHERE target_id = ?", Integer.valueOf(i));
            targetCache.targetCount--;
            // Example: rows 3 and 7, with a pending value only for 7, delete target 3, drop
            // targetCount by one and raise removedCount[0] from 0 to 1.
            this.removedCount[0]++;
        }
    }
}
