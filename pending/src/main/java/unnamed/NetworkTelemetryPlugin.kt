/*
 * Wires a network state listener into shared registry state in install and detaches it again in
 * configure. install builds a NetworkLifecycleObserver over the registry state, hands its flag and
 * the extractor list to a new NetworkStateListener, then registers the listener with the state and
 * the observer with the application state watcher.
 */
package unnamed

import android.content.Context

/**
 * Installs a [NetworkStateListener] that reports network state changes through the
 * `io.opentelemetry.network` event logger.
 */
class NetworkTelemetryPlugin : InstrumentationPlugin {

    override val name = "network"

    /**
     * [NetworkStateAttributesBuilder] instances handed to the listener.
     * [install] adds a [HttpNetworkStateExtractor] each time it runs.
     */
    val extractors: MutableList<NetworkStateAttributesBuilder> = mutableListOf()

    private var lifecycleObserver: NetworkLifecycleObserver? = null

    override fun install(context: Context, openTelemetryRum: OtelSdk) {
        // Appends on every call, so installing twice leaves two extractors in the list.
        extractors.add(HttpNetworkStateExtractor())
        val holder = ServiceRegistry.getInstance(context)
        val state = holder.state
        val observer = NetworkLifecycleObserver(state)
        // The !! throws if no logger exists under this name, before anything is registered.
        val eventLogger = openTelemetryRum.openTelemetrySdk.eventLoggers["io.opentelemetry.network"]!!
        val newListener = NetworkStateListener(eventLogger, observer.flag, extractors)
        observer.listener = newListener
        state.listeners.add(newListener)
        holder.applicationStateWatcher.addListener(observer)
        lifecycleObserver = observer
    }

    override fun configure(context: Context, openTelemetryRum: OtelRum) {
        lifecycleObserver?.let { obs ->
            obs.listener?.let { l -> obs.state.listeners.remove(l) }
            obs.listener = null
            ServiceRegistry.getInstance(context)
                .applicationStateWatcher
                .removeListener(obs)
        }
        lifecycleObserver = null
    }
}
