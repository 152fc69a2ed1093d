/*
 * Traces fragment lifecycles by registering activity lifecycle callbacks on the Application. The
 * callbacks use a tracer from the logger's OpenTelemetry SDK and the previously visible screen
 * from the registry's tracker. install builds and registers the callbacks and keeps them in a
 * field. configure unregisters that same instance and clears the field, so it only has an effect
 * after install.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

@SuppressLint("ObsoleteSdkInt")
class FragmentLifecycleInstrumentation : InstrumentationPlugin {

    /**
     * Holds the registered callbacks between install and configure; null before install and after
     * configure.
     */
    private var lifecycleCallbacks: DefaultActivityCallbacks? = null

    override val name = "fragment"

    override fun install(context: Context, rum: EventLogger) {
        // Get the PreviousScreenTracker from the ServiceRegistry
        val previousScreenTracker = ServiceRegistry.get(context)
            .previousScreenTracker.value

        val tracker = FragmentTracingCallbacks(
            rum.openTelemetrySdk.tracerProvider.get("io.opentelemetry.lifecycle"),
            previousScreenTracker::previouslyVisibleScreen
        )

        // Q and above use FragmentLifecycleBridge and older versions use
        // FragmentCallbacksRegistrar; both wrap the same tracker.
        val callbacks: DefaultActivityCallbacks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FragmentLifecycleBridge(tracker)
        } else {
            FragmentCallbacksRegistrar(tracker)
        }

        (context as? Application)?.registerActivityLifecycleCallbacks(callbacks)
        // Stored even when the context is not an Application and nothing was registered.
        lifecycleCallbacks = callbacks
    }

    override fun configure(context: Context, rum: RumHandle) {
        (context as? Application)?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks = null
    }
}
