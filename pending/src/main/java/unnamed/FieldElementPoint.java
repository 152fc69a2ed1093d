/*
 * Precomputes ten-long arrays from a FeaturesFetcher: the sum and the difference of the payload's
 * owner and source arrays, a copy of its context array, and the product of its state with
 * PointConstants.factor. scale then multiplies any input by the stored copy through
 * DeviceInfoUtils.multiply.
 */
package unnamed;

public final class FieldElementPoint extends FieldConstants {
    public final long[] output;

    public FieldElementPoint(FeaturesFetcher featuresFetcher) {
        this(featuresFetcher, new long[10], new long[10], new long[10], new long[10]);
    }

    private FieldElementPoint(FeaturesFetcher featuresFetcher, long[] sumOut, long[] differenceOut, long[] storedOut, long[] productOut) {
        // Java requires the super call first, so the arrays reach the superclass before the steps
        // below fill them.
        super(sumOut, differenceOut, productOut);
        this.output = storedOut;
        DiagnosticsStore diagnosticsStore = (DiagnosticsStore) featuresFetcher.payload;
        DeviceInfoUtils.add(sumOut, (long[]) diagnosticsStore.owner, (long[]) diagnosticsStore.source);
        DeviceInfoUtils.subtract(differenceOut, (long[]) diagnosticsStore.owner, (long[]) diagnosticsStore.source);
        // Exactly ten longs are copied, so the payload's context array must hold at least ten or
        // arraycopy throws.
        System.arraycopy((long[]) diagnosticsStore.context, 0, this.output, 0, 10);
        DeviceInfoUtils.multiply(productOut, (long[]) featuresFetcher.state, PointConstants.factor);
    }

    @Override // unnamed.FieldConstants
    public final void scale(long[] out, long[] in) {
        DeviceInfoUtils.multiply(out, in, this.output);
    }
}
