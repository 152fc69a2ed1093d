/*
 * Message holding a MetricsScope, a list of metrics and a required schema URL, encoded through the
 * shared ADAPTER as a length-delimited proto3 type. equals compares the unknown fields and all
 * three values, hashCode computes once and caches its result in cachedSize, and toString prints
 * only the fields that are present.
 */
package unnamed;

import java.util.List;

public final class ScopeMetrics extends ProtoMessage {
    /**
     * One adapter instance serves every ScopeMetrics; each constructor hands it to ProtoMessage
     * together with the unknown fields.
     */
    public static final ScopeMetricsProtoAdapter ADAPTER = new ScopeMetricsProtoAdapter(ProtoFieldEncoding.LENGTH_DELIMITED, ScopeMetrics.class, ProtoSyntax.PROTO_3);
    public final List metrics;
    public final MetricsScope scope;
    public final String schemaUrl;

    public ScopeMetrics(MetricsScope scope, CopyOnWriteList metricsList, String schemaUrl, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.scope = scope;
        // The list is passed through AttachmentTypes.copyOf under the label metrics before it is
        // stored.
        this.metrics = AttachmentTypes.copyOf("metrics", metricsList);
        // scope may be null, but schemaUrl may not: a null URL throws IllegalArgumentException and
        // no instance is created.
        if (schemaUrl == null) {
            throw new IllegalArgumentException("schema_url == null");
        }
        this.schemaUrl = schemaUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopeMetrics)) {
            return false;
        }
        ScopeMetrics scopeMetrics = (ScopeMetrics) obj;
        return getUnknownFields().equals(scopeMetrics.getUnknownFields()) && AttachmentTypes.areEqual(this.scope, scopeMetrics.scope) && this.metrics.equals(scopeMetrics.metrics) && AttachmentTypes.areEqual(this.schemaUrl, scopeMetrics.schemaUrl);
    }

    @Override
    public final int hashCode() {
        // cachedSize doubles as the hash cache, with zero meaning not yet computed, so an object
        // whose real hash is 0 recomputes it on every call.
        int hash = this.cachedSize;
        if (hash != 0) {
            return hash;
        }
        int unknownFieldsHash = getUnknownFields().hashCode() * 37;
        MetricsScope metricsScope = this.scope;
        // The hash chains with multiplier 37: unknown-fields hash times 37, plus the scope hash,
        // times 37, folded with the metrics list, then the URL hash added. With an unknown-fields
        // hash of 2 and a scope hash of 5, the value before the list is (74 + 5) * 37 = 2923.
        int combinedHash = ComposeHelpersKt.combineListHash((unknownFieldsHash + (metricsScope != null ? metricsScope.hashCode() : 0)) * 37, 37, this.metrics);
        String url = this.schemaUrl;
        int result = combinedHash + (url != null ? url.hashCode() : 0);
        this.cachedSize = result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part begins with a comma and a space so the final step can treat the first
        // separator the same way; a null scope or an empty metrics list is left out.
        if (this.scope != null) {
            sb.append(", scope=");
            sb.append(this.scope);
        }
        if (!this.metrics.isEmpty()) {
            sb.append(", metrics=");
            sb.append(this.metrics);
        }
        if (this.schemaUrl != null) {
            StringBuilderHelpers.appendLabeled(sb, ", schema_url=", this.schemaUrl);
        }
        // Swaps the leading ", " for the type prefix and closes the brace.
        return StringBuilderFormats.replaceRangeAndAppend(sb, 0, 2, "ScopeMetrics{", '}');
    }
}
