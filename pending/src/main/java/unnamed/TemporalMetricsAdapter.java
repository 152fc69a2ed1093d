/*
 * Wire-style protobuf adapter for TemporalMetrics, which has a repeated MetricDataPoint field at
 * tag 1 and a SocialProvider enum at tag 2. decode reads tags until they run out, collecting
 * points, the enum and unrecognised fields. encode and encodeReversed write the same fields in
 * opposite orders, and encodedSize totals what they write. The enum is left out whenever it equals
 * AGGREGATION_TEMPORALITY_UNSPECIFIED, which is also what an absent tag 2 decodes to.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter$EnumConstantNotFoundException;

import java.io.IOException;
import java.util.Objects;

public final class TemporalMetricsAdapter extends MessageAdapter {
    public TemporalMetricsAdapter(WireFieldEncoding fieldEncoding, Class cls, ProtoSyntax syntax) {
        super(fieldEncoding, cls, syntax);
    }

    @Override
    public final Object decode(DelegatingAdapter delegatingAdapter) throws IOException {
        MessageBuilder messageBuilder = new MessageBuilder();
        messageBuilder.listValue = AttachmentTypes.newMutableList();
        // Default for a missing tag 2, matching the value that encode omits.
        messageBuilder.enumValue = SocialProvider.AGGREGATION_TEMPORALITY_UNSPECIFIED;
        // This value is handed back to readAt once tags run out, and the result becomes the
        // message's unknown fields.
        long jSize3 = delegatingAdapter.size3();
        while (true) {
            int tag = ((TagReader) delegatingAdapter.delegate).nextTag();
            // -1 means no more tags remain for this message.
            if (tag != -1) {
                if (tag == 1) {
                    ((CopyOnWriteList) messageBuilder.listValue).add((MetricDataPoint) MetricDataPoint.ADAPTER.decode(delegatingAdapter));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 goes to seek.
                    delegatingAdapter.seek(tag);
                } else {
                    // An enum number with no matching constant does not fail the decode. It is
                    // kept as an unknown varint field under tag 2, and enumValue stays at its
                    // default.
                    try {
                        messageBuilder.enumValue = (SocialProvider) SocialProvider.ADAPTER.decode(delegatingAdapter);
                    } catch (ProtoAdapter$EnumConstantNotFoundException e) {
                        messageBuilder.addUnknownField(tag, WireFieldEncoding.VARINT, (long) e.value);
                    }
                }
            } else {
                messageBuilder.addUnknownFields(delegatingAdapter.readAt(jSize3));
                return new TemporalMetrics((CopyOnWriteList) messageBuilder.listValue, (SocialProvider) messageBuilder.enumValue, messageBuilder.buildUnknownFields());
            }
        }
    }

    @Override
    public final void encode(MessageWriter messageWriter, Object obj) {
        TemporalMetrics temporalMetrics = (TemporalMetrics) obj;
        messageWriter.writeBytes(temporalMetrics.unknownFields());
        SocialProvider socialProvider = temporalMetrics.temporality;
        if (!Objects.equals(socialProvider, SocialProvider.AGGREGATION_TEMPORALITY_UNSPECIFIED)) {
            SocialProvider.ADAPTER.encodeWithTag(messageWriter, 2, socialProvider);
        }
        MetricDataPoint.ADAPTER.asRepeated().encodeWithTag(messageWriter, 1, temporalMetrics.dataPoints);
    }

    @Override
    public final void encodeReversed(TypedDelegate typedDelegate, Object obj) {
        TemporalMetrics temporalMetrics = (TemporalMetrics) obj;
        MetricDataPoint.ADAPTER.asRepeated().encodeReversedWithTag(typedDelegate, 1, temporalMetrics.dataPoints);
        SocialProvider socialProvider = temporalMetrics.temporality;
        if (!Objects.equals(socialProvider, SocialProvider.AGGREGATION_TEMPORALITY_UNSPECIFIED)) {
            SocialProvider.ADAPTER.encodeReversedWithTag(typedDelegate, 2, socialProvider);
        }
        typedDelegate.writeMessage(temporalMetrics.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        TemporalMetrics temporalMetrics = (TemporalMetrics) obj;
        // Example: points whose tagged sizes sum to 20 bytes, a non-default temporality costing 2
        // bytes and 3 bytes of unknown fields give 25. With the default temporality the same
        // message gives 23.
        int size = MetricDataPoint.ADAPTER.asRepeated().encodedSizeWithTag(1, temporalMetrics.dataPoints);
        SocialProvider socialProvider = temporalMetrics.temporality;
        return temporalMetrics.unknownFields().size() + (!Objects.equals(socialProvider, SocialProvider.AGGREGATION_TEMPORALITY_UNSPECIFIED) ? size + SocialProvider.ADAPTER.encodedSizeWithTag(2, socialProvider) : size);
    }
}
