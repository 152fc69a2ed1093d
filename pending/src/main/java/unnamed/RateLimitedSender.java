/*
 * Holds a sender config, a DataPool created with 150 and a callback bound to this sender, and a
 * mutable attempts counter.
 */
package unnamed;

public final class RateLimitedSender {
    public final SenderConfig config;
    public final DataPool throttle;
    public int attempts;

    public RateLimitedSender(final SenderConfig config) {
        this.throttle = DataPoolFactory.create(150, new SenderCallback(this));
        this.config = config;
    }
}
