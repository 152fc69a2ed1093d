package unnamed;

/**
 * Adapts a SegmentHandler to ItemBinder by passing each bind call, with its segment and index
 * unchanged, to the wrapped handler.
 */
public final class ListenerAdapter implements ItemBinder {
    public final SegmentHandler delegate;

    public ListenerAdapter(SegmentHandler delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ItemBinder
    public final void bind(QueueSegment segment, int index) {
        this.delegate.bind(segment, index);
    }
}
