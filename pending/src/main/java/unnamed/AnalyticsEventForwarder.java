/*
 * Forwards analytics events to a bridged service by packing each accepted event's name, timestamp
 * and params into a Bundle and passing it to logBundleEvent.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsSink {
    public final NetworkDetailsLocalDao eventBridge;

    public AnalyticsEventForwarder(NetworkDetailsLocalDao eventBridge) {
        this.eventBridge = eventBridge;
    }

    @Override
    public final void logEvent(long timestamp, String eventOrigin, String eventName, Bundle params) {
        // An event with a null origin, or with a name in EventFilters.ignoredEvents, is dropped
        // silently; the bridge's service must be a ServiceBridge or the cast throws.
        if (eventOrigin != null && !EventFilters.ignoredEvents.contains(eventName)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", eventName);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);
            ((ServiceBridge) this.eventBridge.service).logBundleEvent(3, bundle);
        }
    }
}
