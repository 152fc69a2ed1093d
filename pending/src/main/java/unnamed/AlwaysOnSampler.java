/*
 * A single-instance sampler whose shouldSample ignores its trace context, trace id, name,
 * attributes, payload and links and always returns SamplingDecision.ALWAYS_ON. toString reports
 * the same fixed description.
 */
package unnamed;

import java.util.List;

public enum AlwaysOnSampler implements Sampler {
    INSTANCE;

    @Override
    public String getDescription() {
        return "AlwaysOnSampler";
    }

    @Override
    public SamplingResult shouldSample(
            TraceContext traceContext,
            String traceId,
            String name,
            Attributes2 attributes,
            EventPayload3 payload,
            List<Link> links) {
        return SamplingDecision.ALWAYS_ON;
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
