/*
 * ObjectEncoder that writes a PerformanceConfig as three named fields: performance, crashlytics
 * and sessionSamplingRate. It uses descriptors created once as constants.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceConfigEncoder implements ObjectEncoder {
    public static final PerformanceConfigEncoder INSTANCE = new PerformanceConfigEncoder();
    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SESSION_SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types make these casts throw ClassCastException.
        PerformanceConfig performanceConfig = (PerformanceConfig) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PERFORMANCE_KEY, performanceConfig.performance);
        objectEncoderContext.add(CRASHLYTICS_KEY, performanceConfig.crashlytics);
        objectEncoderContext.add(SESSION_SAMPLING_RATE_KEY, performanceConfig.sessionSamplingRate);
    }
}
