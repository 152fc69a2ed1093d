/*
 * Records exporter metrics for one batch. Construction adds the batch count to the exporter's seen
 * counter, and applyEdit later adds the same count to the exported counter, labelled as a failure
 * or a success.
 */
package unnamed;

public final class ExporterSeenCallback extends ChatItemBase {
    public final Exporter exporter;
    public final int position;

    public ExporterSeenCallback(Exporter exporter, int i) {
        super();
        this.exporter = exporter;
        this.position = i;
        // The int count is widened to long for the counter API.
        long j = i;
        Exporter exporter2 = exporter;
        SeenBuilder seenBuilder = exporter2.seenCounter;
        // the counter is created lazily and again when only a no-op one is present
        if (seenBuilder == null || SeenUtils.isNoop(seenBuilder)) {
            exporter2.seenCounter = exporter2.meter().counterBuilder(exporter2.exporterName + ".exporter.seen").build();
        }
        exporter2.seenCounter.add(j, exporter2.seenAttributes);
    }

    @Override // unnamed.ChatItemBase
    public final void applyEdit(String str, ChatUserList chatUserList) {
        // A non-null string counts the batch under failedAttributes. A null string counts it under
        // successAttributes.
        if (str != null) {
            this.exporter.exportedCounter().add((long)this.position, this.exporter.failedAttributes);
        } else {
            this.exporter.exportedCounter().add((long)this.position, this.exporter.successAttributes);
        }
    }
}
