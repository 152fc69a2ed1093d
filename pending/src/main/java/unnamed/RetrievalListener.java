/*
 * Listener that relays a retrieval task's two outcomes, failure and prepared, to static
 * MetadataRetrieverInternal methods together with the retriever given at construction. Each
 * callback only forwards its arguments, and the class keeps no other state.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class RetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnFailureListener, MetadataRetrieverInternal.RetrievalTask.OnPreparedListener {
    public final MetadataRetrieverInternal retriever;

    public RetrievalListener(MetadataRetrieverInternal metadataRetrieverInternal) {
        this.retriever = metadataRetrieverInternal;
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnFailureListener
    public void onFailure(Exception exc) {
        MetadataRetrieverInternal.e(this.retriever, exc);
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnPreparedListener
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetrieverInternal.b(this.retriever, trackGroupArray, timeline);
    }
}
