/*
 * Narrows the base span builder's setters so each returns this builder for chaining, and makes
 * setParent ignore null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SpanBuilderImpl extends BaseSpanBuilder implements SpanBuilderExtension {
    @Override // unnamed.BaseSpanBuilder
    public final TraceSpanBuilder setAttribute(SpanAttributeKey key, Object value) {
        super.setAttribute(key, value);
        return this;
    }

    @Override // unnamed.BaseSpanBuilder
    public final TraceSpanBuilder setStartTimestamp(long timestamp) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        super.setStartTimestamp(timestamp);
        return this;
    }

    @Override // unnamed.BaseSpanBuilder
    public final TraceSpanBuilder setParent(ParentSpan parentSpan) {
        // A null parent leaves any parent set earlier in place rather than clearing it.
        if (parentSpan == null) {
            return this;
        }
        // Writes the inherited field directly instead of calling the base setter.
        this.parent = parentSpan;
        return this;
    }

    public SpanBuilderImpl(String spanName, InstrumentationInfo instrumentationInfo, TracerSharedState tracerSharedState, SpanLimitsConfig spanLimits) {
        super(spanName, instrumentationInfo, tracerSharedState, spanLimits);
    }
}
