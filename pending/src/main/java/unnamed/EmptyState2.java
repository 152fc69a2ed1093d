/*
 * A channel slot with no job attached that reports only whether it is active; toString names that
 * state as Active or New.
 */
package unnamed;

public final class EmptyState2 implements ChannelSlot {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override // unnamed.ChannelSlot
    public final AlwaysActiveJob getJob() {
        // No job backs this slot, so this always returns null.
        return null;
    }

    @Override // unnamed.ChannelSlot
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        return StringBuilderUtils.appendAndFinish('}', this.active ? "Active" : "New", sb);
    }
}
