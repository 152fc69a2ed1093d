/*
 * Immutable protobuf message that carries one quantile and the value at it, plus any unknown
 * fields kept from decoding. Equality and hashing cover both doubles and the unknown fields.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueAtQuantile extends WireMessage {

    @JvmField
    @NotNull
    public static final ccj ADAPTER = new ccj(FieldEncoding.LENGTH_DELIMITED, ValueAtQuantile.class, Syntax.PROTO_3);

    @JvmField
    public final double quantile;

    @JvmField
    public final double value;

    public ValueAtQuantile(double quantile, double value, @NotNull UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.quantile = quantile;
        this.value = value;
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueAtQuantile)) {
            return false;
        }
        ValueAtQuantile valueAtQuantile = (ValueAtQuantile) obj;
        // Both doubles are compared through AttachmentTypes.areEqual, and the unknown fields must
        // match as well.
        return getUnknownFields().equals(valueAtQuantile.getUnknownFields()) && AttachmentTypes.areEqual(this.quantile, valueAtQuantile.quantile) && AttachmentTypes.areEqual(this.value, valueAtQuantile.value);
    }

    public final int hashCode() {
        // The hash is cached in cachedSize, where 0 means not yet computed, so a hash that really
        // comes out as 0 is recomputed on every call.
        int cached = this.cachedSize;
        if (cached != 0) {
            return cached;
        }
        int hashCode = getUnknownFields().hashCode();
        // The unknown-field hash is multiplied by 37 and mixed with the quantile, then
        // Double.hashCode of value is added.
        int hashDoubleMix = ComposePathHelpers.hashDoubleMix(hashCode * 37, this.quantile, 37);
        int hashCode2 = Double.hashCode(this.value) + hashDoubleMix;
        this.cachedSize = hashCode2;
        return hashCode2;
    }

    @NotNull
    public final String toString() {
        // For quantile 0.5 and value 3.0 the builder holds ", quantile=0.5, value=3.0". Indexes 0
        // to 2 cover its leading ", ", and replaceAndAppendChar is given them together with the
        // "ValueAtQuantile{" prefix and the closing brace.
        StringBuilder builder = TextFormatter.builderOf(", quantile=");
        builder.append(this.quantile);
        builder.append(", value=");
        builder.append(this.value);
        return PathShapes4.replaceAndAppendChar(builder, 0, 2, "ValueAtQuantile{", '}');
    }
}
