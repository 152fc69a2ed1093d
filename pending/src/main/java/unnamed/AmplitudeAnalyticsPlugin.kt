/*
 * Acts as a destination plugin that receives events and hands each valid one to a coroutine for
 * dispatch. setup must run before any event arrives, because it assigns the lateinit amplitude,
 * starts a ResourceHolder with processor and collector coroutines, builds the IdentityStore and
 * adds a plugin to the timeline. transform passes each event to processEvent and returns it
 * unchanged, while interceptEvent always yields null.
 */
package unnamed

class AmplitudeAnalyticsPlugin : PayloadSink {
    val enabled = true

    override val type = PluginType.Destination

    val timeline = Timeline()
    lateinit var amplitude: Amplitude

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
        timeline.b = amplitude
        val holder = ResourceHolder(amplitude)
        resourceHolder = holder
        holder.isRunning = true
        r43.A(holder.scope, holder.amplitude.f, null, ResourceHolderProcessor(holder, null), 2)
        r43.A(holder.scope, holder.amplitude.e, null, ResourceHolderCollector(holder, null), 2)
        identityStore =
            IdentityStore(amplitude.e(), amplitude, amplitude.g(), amplitude.a, this)
        timeline.a(AmplitudeEventPlugin(1))
    }

    override fun transform(payload: AmplitudeEvent): AmplitudeEvent {
        processEvent(payload)
        return payload
    }

    override fun interceptEvent(payload: AmplitudeEvent): AmplitudeEvent? {
        return null
    }

    fun processEvent(event: AmplitudeEvent) {
        // An event with neither a userId nor a deviceId is logged as a warning and dropped, so it
        // is never dispatched.
        if (event.userId == null && event.deviceId == null) {
            amplitude.g().warn("Event is invalid for missing information like userId and deviceId. Dropping event: ${event.summary()}")
            return
        }

        r43.A(amplitude.c, amplitude.f, null, EventDispatchLambda(this, event, null, 1), 2)
    }

    override fun flush() {
        r43.A(amplitude.c, amplitude.f, null, PluginDispatchLambda(1, this, null), 2)
    }

    var resourceHolder: ResourceHolder? = null
    var identityStore: IdentityStore? = null
}
