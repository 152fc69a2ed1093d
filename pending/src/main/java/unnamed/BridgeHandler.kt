/*
 * Packs fourteen numbered branches plus a default into one single-argument function. `variant`
 * picks the branch, `isChecking` holds the captured object that the branch casts to its own type,
 * and the `invoke` argument supplies the per-call input. The branches cover tracking an exposure
 * event, dispatching a named bridge call to a handler thread, building autocapture options,
 * completing a blocking id request, cancelling an HTTP call, unregistering a screen-off receiver,
 * fanning an event out to integrations, reading cached timings and collecting measurements.
 * Nothing changes between calls except what the branches write into the captured objects. A
 * `variant` that does not match its captured object fails with `ClassCastException`.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class BridgeHandler(
    val isChecking: Any?,
    val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Ignores `number` and always builds variant 11, capturing `map` as the remote values handed
     * to `runSafely`.
     */
    constructor(number: Long, map: Map<*, *>) : this(map, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (this.variant) {
            // Variant 0 copies the exposure's properties into a `TrackedEvent` of type
            // `$exposure`, clears `userProperties`, and sends the event through the captured
            // `AnalyticsClient`.
            0 -> {
                val data = obj as ExposureData
                val properties = data.properties
                val event = TrackedEvent()
                event.eventType = "\$exposure"
                event.eventProperties = MapUtils.toMap(properties)
                event.userProperties = null
                val client = this.isChecking as AnalyticsClient
                client.track(event)
                return Unit
            }
            1 -> {
                // Variant 1 expects `args` as `[functionName, callbackId, argumentsJson]`. These
                // three elements are read before the `try`, so a shorter array throws to the
                // caller instead of producing an error callback.
                val args = obj as Array<Any>
                val registry = this.isChecking as FunctionRegistry
                val functionName = args[0].toString()
                val callbackId = args[1].toString()
                val argumentsJson = args[2].toString()
                try {
                    // Any exception from parsing, conversion or the handler lookup is caught below
                    // and reported on `callbackId` instead of being thrown.
                    val arguments = JsonUtils.toJsonObject(registry.parser.parse(argumentsJson))
                    val handler = registry.handlers[functionName] as FunctionHandler?
                    if (handler == null) {
                        registry.sendError(callbackId, "No handler registered for function: " + functionName)
                    } else {
                        // Each call starts a fresh thread and returns `null` at once without
                        // waiting. `HandlerTask` receives the registry and `callbackId` along with
                        // the handler and arguments.
                        Thread(HandlerTask(handler, callbackId, arguments, registry, 0)).start()
                    }
                } catch (e: Exception) {
                    registry.sendError(callbackId, "Failed to parse arguments JSON: " + e.message)
                }
                return null
            }
            2 -> {
                val options = obj as CaptureOptionsBuilder
                val configuration = this.isChecking as TrackingConfiguration
                // Autocapture is rebuilt from scratch in a fixed order. For example, only
                // `sessions` and `screenViews` true yields `{SESSIONS, SCREEN_VIEWS}`. All four
                // false stores an empty set, replacing any earlier value.
                val set: MutableSet<CaptureOption> = LinkedHashSet()
                if (options.sessions) {
                    set.add(CaptureOption.SESSIONS)
                }
                if (options.appLifecycles) {
                    set.add(CaptureOption.APP_LIFECYCLES)
                }
                if (options.deepLinks) {
                    set.add(CaptureOption.DEEP_LINKS)
                }
                if (options.screenViews) {
                    set.add(CaptureOption.SCREEN_VIEWS)
                }
                configuration.autocapture = set
                return Unit
            }
            3 -> {
                val id = obj as Identifier
                val request = this.isChecking as BlockingIdRequest
                val result = IdResult(id)
                // The result is written and waiters are woken while holding `request.lock`, so any
                // thread waiting on that lock sees the result once it wakes. `notifyAll` releases
                // every waiter, not just one.
                synchronized(request.lock) {
                    request.result = result
                    (request.lock as java.lang.Object).notifyAll()
                }
                return Unit
            }
            // Variant 4 reverses the roles: the argument is the delegate, and the captured object
            // is the payload passed to it.
            4 -> {
                (obj as EventDelegate).accept(this.isChecking as DelegatePayload)
                return Unit
            }
            // Variant 5 ignores its argument and cancels the captured OkHttp `Call`.
            5 -> {
                (this.isChecking as Call).cancel()
                return Unit
            }
            6 -> {
                // Only the `FINISH` stage acts; every other stage returns `Unit` with no effect.
                if (obj as LifecycleStage === LifecycleStage.FINISH) {
                    val components = this.isChecking as CoreComponents
                    // Reading `value` creates the monitor if the lazy has not run yet. A `null`
                    // result means there is nothing to unregister.
                    val value = (components.screenOffMonitor as Lazy<*>).value as ScreenOffMonitor?
                    if (value != null) {
                        val receiver = value as ScreenOffReceiver
                        if (receiver.listener != null) {
                            // The listener is cleared before unregistering, so a second `FINISH`
                            // does nothing. It stays cleared even if `unregisterReceiver` throws;
                            // that failure is only logged.
                            receiver.listener = null
                            try {
                                receiver.context.unregisterReceiver(receiver)
                            } catch (e: Exception) {
                                SharedUtils.logError("BELMETOR-Core", "couldn't unregister Screen off receiver", e)
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val args = obj as Array<Any>
                val integrations = (this.isChecking as IntegrationsRegistry).integrations
                // An empty `args` array does nothing and returns `null`.
                if (args.size != 0) {
                    val json = args[0].toString()
                    val logger = SdkBridge.logger
                    logger.debug(StringHelpers.concat("IntegrationsBridge: track() called with args: ", json))
                    val event: TrackedEvent
                    try {
                        // Malformed JSON is logged as a warning and ends the call with `null`
                        // before any integration sees it.
                        event = EventParser.fromJson(JSONObject(json))
                    } catch (e: JSONException) {
                        SdkBridge.logger.warn(
                            StringHelpers.concat(
                                "IntegrationsBridge: Failed to construct BaseEvent from provided event jsonString=",
                                json
                            )
                        )
                        return null
                    }
                    logger.debug("IntegrationsBridge: event: " + event + ", integrations: " + integrations.size)
                    // Every integration receives the same parsed event, in list order. An
                    // exception from one integration stops the remaining ones, because nothing
                    // here catches it.
                    for (function in integrations as ArrayList<Function1<Any?, Any?>>) {
                        function.invoke(event)
                    }
                }
                return null
            }
            // Variant 8 only checks that the argument is a `LayoutItem`. It returns the captured
            // `Int` whichever item it gets.
            8 -> {
                obj as LayoutItem
                return this.isChecking as Int?
            }
            9 -> {
                // Compares by identity, so two equal but distinct options give `false`, and `null`
                // against `null` gives `true`.
                return (obj as SelectionOption?) === (this.isChecking as SelectionOption?)
            }
            // Variants 10 and 11 differ only in their source: cached values tagged `CACHE`, or a
            // remote map tagged `REMOTE`.
            10 -> {
                (obj as SdkServiceFactory2).runSafely(
                    (this.isChecking as CachedValues).values,
                    SdkServiceFactory3.CACHE
                )
                return Unit
            }
            11 -> {
                (obj as SdkServiceFactory2).runSafely(
                    this.isChecking as Map<String, Any?>,
                    SdkServiceFactory3.REMOTE
                )
                return Unit
            }
            12 -> {
                val args = obj as Array<Any?>
                // A missing or `null` first element returns `false` before any decoding.
                val json = args.getOrNull(0)?.toString() ?: return false
                var decoded = true
                try {
                    val context = JsonFactory.create(JsonConfigs.DEFAULT).decode(json, SimulationContext.serializer())
                    ((this.isChecking as CoreComponents).bridge as SdkBridge).simulationState.update(context)
                    val current = SimulationStore.state
                    SimulationStore.update(context.overrides)
                } catch (e: Exception) {
                    SdkBridge.logger.error(
                        CodeHelpers.appendMessage(e, StringBuilder("Failed to decode SimulationContext: "))
                    )
                    decoded = false
                }
                return decoded
            }
            13 -> {
                val key = obj as String
                val timestamps = (this.isChecking as TimingStore).timestamps
                // A `null` timestamps map and a missing key both yield `null`.
                return if (timestamps != null) timestamps[key] as Long? else null
            }
            else -> {
                // Default branch for every other variant: a non-`null` measurement value is
                // converted with `toLong` and appended to the captured list, and a `null` value is
                // skipped.
                val measurement = obj as Measurement
                val number = measurement.value()
                if (number != null) {
                    (this.isChecking as ArrayList<Any?>).add(number.toLong())
                }
                return Unit
            }
        }
    }
}
