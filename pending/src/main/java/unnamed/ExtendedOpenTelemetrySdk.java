/*
 * Wraps an existing OpenTelemetrySdk. The superclass is built from four values reached through the
 * wrapped SDK's fields, and the wrapped instance is kept. The given TaggedValueHolder is stored as
 * the payload of a MultiRoleHolder.
 */
package unnamed;

public final class ExtendedOpenTelemetrySdk extends OpenTelemetrySdk {
    public final OpenTelemetrySdk openTelemetrySdk;
    public final MultiRoleHolder configProvider;

    public ExtendedOpenTelemetrySdk(OpenTelemetrySdk openTelemetrySdk, TaggedValueHolder taggedValueHolder) {
        super(openTelemetrySdk.i.h, openTelemetrySdk.j.h, openTelemetrySdk.k.h, openTelemetrySdk.l);
        this.openTelemetrySdk = openTelemetrySdk;
        this.configProvider = new MultiRoleHolder(taggedValueHolder, 12);
    }

    @Override // unnamed.OpenTelemetrySdk
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendedOpenTelemetrySdk{openTelemetrySdk=");
        sb.append(this.openTelemetrySdk);
        sb.append(", configProvider=");
        // The payload is held as Object and cast back; it is the holder passed to the constructor.
        sb.append((TaggedValueHolder) this.configProvider.payload);
        sb.append('}');
        return sb.toString();
    }
}
