/*
 * Listener for media queue changes. Subclasses must implement mediaQueueChanged. The insert,
 * reload, remove, reorder, update and will-change hooks do nothing by default and can be
 * overridden.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class MediaQueueListener {
    public abstract void mediaQueueChanged();

    public void itemsInsertedInRange(int i, int i2) {
    }

    public void itemsReloaded() {
    }

    public void itemsRemovedAtIndexes(@NonNull int[] iArr) {
    }

    public void itemsReorderedAtIndexes(@NonNull List<Integer> list, int i) {
    }

    public void itemsUpdatedAtIndexes(@NonNull int[] iArr) {
    }

    public void mediaQueueWillChange() {
    }
}
