/*
 * Decodes one serialized document, stamps it with a version built from the stored seconds and
 * nanos, and adds it to a shared map if it passes an optional filter. Several such tasks can fill
 * the same HashMap, so each insert locks on the map itself.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;

public final class MaybeDocumentTask implements Runnable {
    public final byte[] bytes;
    public final DocumentFilter filter;
    public final HashMap results;
    public final ActivityCallback3 source;
    public final int seconds;
    public final int nanos;

    public MaybeDocumentTask(ActivityCallback3 source, byte[] bytes, int seconds, int nanos, DocumentFilter documentFilter, HashMap hashMap) {
        this.source = source;
        this.bytes = bytes;
        this.seconds = seconds;
        this.nanos = nanos;
        this.filter = documentFilter;
        this.results = hashMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyedItem document;
        ActivityCallback3 source = this.source;
        byte[] bytes = this.bytes;
        int seconds = this.seconds;
        int nanos = this.nanos;
        DocumentFilter documentFilter = this.filter;
        HashMap hashMap = this.results;
        try {
            // A parse failure goes to FileUtils2.fail. The throw null after it raises a
            // NullPointerException if fail returns, so document is always assigned once control
            // leaves this block.
            document = ((ServiceDispatcher) source.dispatcher).decode(ByteStringParser.parseFrom(bytes));
            Timestamp timestamp = new Timestamp(seconds, nanos);
            document.version = new ItemConfig(timestamp);
        } catch (InvalidProtocolBufferException e) {
            FileUtils2.fail("MaybeDocument failed to parse: %s", e);
            throw null;
        }
        // A null filter accepts every document; otherwise the filter's Boolean result decides. A
        // document whose key is already in the map replaces the earlier entry.
        if (documentFilter == null || ((Boolean) documentFilter.apply(document)).booleanValue()) {
            synchronized (hashMap) {
                hashMap.put(document.key, document);
            }
        }
    }
}
