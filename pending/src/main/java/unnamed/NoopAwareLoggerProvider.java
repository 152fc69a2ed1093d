/*
 * Produces a k9b from a(). While enabled is false, the result comes from the shared noop provider.
 * Otherwise a new o27 is built from context, config and this provider on each call, because
 * useDelegate is set true in the static block.
 */
package unnamed;

public class NoopAwareLoggerProvider implements iab {
    public static final iab noopLogger = ((lab) hml.x(kp4.h, "io.opentelemetry.api.incubator.logs.ExtendedDefaultLoggerProvider")).get("noop");
    public static final boolean useDelegate;
    public final uyh context;
    public volatile boolean enabled;
    public final xx0 config;
    public volatile r9i state;

    static {
        useDelegate = true;
    }

    public NoopAwareLoggerProvider(uyh context, xx0 config, gy0 loggerConfig) {
        this.context = context;
        this.config = config;
        // enabled is volatile and checked on each a() call, so a later write changes what later
        // calls return.
        this.enabled = loggerConfig.a;
        this.state = loggerConfig.b;
    }

    @Override
    public k9b a() {
        if (!this.enabled) {
            return noopLogger.a();
        }
        if (useDelegate) {
            uyh context = this.context;
            xx0 config = this.config;
            return new o27(context, config, this);
        } else {
            return new pnh(this.context, this.config, this);
        }
    }
}
