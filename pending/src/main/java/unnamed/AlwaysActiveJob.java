/*
 * A ListHead that serves as a ChannelSlot, returns itself from self() and reports active in every
 * case.
 */
package unnamed;

public final class AlwaysActiveJob extends ListHead implements ChannelSlot {
    @Override // unnamed.ChannelSlot
    public final AlwaysActiveJob self() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
