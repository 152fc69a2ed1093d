/*
 * Plugin named "startup". On install, it picks a shared events object once and stores it in
 * StreamMediaHelper.byteTable: the first h8a found by ServiceLoader, or else
 * StreamMediaHelper.bytesLock. When that object is an OtelInitializationEvents, it builds a scope
 * named otel.initialization.events from the SDK, stores the scope in the events object and flushes
 * the events with it.
 */
package unnamed

import android.content.Context
import java.util.ServiceLoader

class StartupTelemetryInitializer : InstrumentationPlugin {
  override val name: String
    get() {
      return "startup"
    }


  override fun install(context: Context, openTelemetryRum: m8e) {
    // Resolve the initialization events implementation once, preferring a service-provided one.
    if(StreamMediaHelper.byteTable == null) {
      val loader = ServiceLoader.load(h8a::class.java)
      val loadedEvents = CollectionUtils.firstOrNull(loader) as h8a?
      if(loadedEvents != null) {
        // Checks again before assigning, so a value stored after the outer check is kept rather
        // than replaced.
        if(StreamMediaHelper.byteTable == null) {
          StreamMediaHelper.byteTable = loadedEvents
        }
      }
      else {
        val q = StreamMediaHelper.bytesLock
        if(StreamMediaHelper.byteTable == null) {
          StreamMediaHelper.byteTable = q
        }
      }
    }

    // Throws only if both choices left the field null.
    val events = StreamMediaHelper.byteTable ?: throw IllegalStateException(
        "instance can\'t be null here")
    if(events is OtelInitializationEvents) {
      val otelTesting = openTelemetryRum.openTelemetrySdk
      val instrumentationScopeInfo = otelTesting.sdk.scopeProvider.scopeBuilder("otel.initialization.events").build()
      // The scope is stored first and then the same scope is passed to flush.
      events.scopeInfo.set(instrumentationScopeInfo)
      events.flush(instrumentationScopeInfo)
    }
  }
}
