/*
 * A base listener for Cast remote media client events. Subclasses must implement onStatusUpdated,
 * and every other callback has an empty default body, so a subclass overrides only the events it
 * handles.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public abstract class RemoteMediaClientCallback {
    public abstract void onStatusUpdated();

    public void onMetadataUpdated() {
    }

    public void onQueueStatusUpdated() {
    }

    public void onPreloadStatusUpdated() {
    }

    public void onSendingRemoteMediaRequest() {
    }

    public void onAdBreakStatusUpdated() {
    }

    /**
     * The default ignores the request text, id, status code, and the start and end values.
     */
    public void onRequestStatusUpdated(@NonNull String text, long requestId, int status, long start, long end) {
    }

    /**
     * The queue item callbacks receive arrays of item ids; the defaults ignore them, so no item
     * change is acted on unless a subclass overrides the callback.
     */
    public void onQueueItemsRemoved(@NonNull int[] itemIds) {
    }

    public void onQueueItemsMoved(@NonNull int[] itemIds, int position) {
    }

    public void onQueueItemsInserted(@NonNull MediaQueueItem[] items) {
    }

    public void onQueueItemsUpdated(@NonNull int[] itemIds) {
    }

    /**
     * Ignores both lists and the count by default; a subclass decides what they mean.
     */
    public void onQueueChanged(@NonNull List list, @NonNull List otherList, int count) {
    }

    public void onQueueItemsStatusUpdated(@NonNull int[] itemIds) {
    }

    public void onQueueReset() {
    }

    public void onMediaError(@NonNull MediaError mediaError) {
    }
}
