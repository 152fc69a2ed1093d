/*
 * Routes one callback to one of four handlers chosen by kind, casting target to the receiver that
 * kind expects. Kind 0 publishes values whose transformed form changed, kind 1 turns lifecycle
 * events into listener calls, and kind 2 passes app-state events to a keyed executor. Any other
 * kind dumps network diagnostics when the SDK core reports BackgroundStopEvent. Equality and
 * hashing use a function reference built for the same kind, so two adapters are equal when their
 * delegates are.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The kind decides both the branch and the cast applied to target, so a kind that does not match
 * target's type throws ClassCastException when a callback arrives or a delegate is built.
 */
class EventDispatchAdapter(
    val target: Any,
    val kind: Int
) : ResultCallback4, FunctionAdapter {

    override fun onResult(value: Any?) {
        when (kind) {
            0 -> {
                val filter = target as ChangeFilter
                val newValue = filter.transform(value)
                // Only non-null values whose transformed form changed are published
                if (filter.lastValue != newValue && value != null) {
                    // Storing the transformed value means a later value with the same transform is
                    // dropped, yet the untransformed value is what gets published.
                    filter.lastValue = newValue
                    filter.publish(value)
                }
            }
           1 -> {
                val state = value as ActivityLifeCycleEvent
                val listener = (target as NotificationSequence).lifecycleListener as LifecycleListener
                when (state) {
                    ActivityLifeCycleEvent.STARTED -> listener.start()
                    // CREATED, like any state not listed, calls nothing on the listener.
                    ActivityLifeCycleEvent.CREATED -> {}
                    ActivityLifeCycleEvent.RESUMED -> listener.resume()
                    ActivityLifeCycleEvent.PAUSED -> listener.pause()
                    ActivityLifeCycleEvent.STOPPED -> listener.stop()
                    ActivityLifeCycleEvent.DESTROYED -> listener.destroy()
                    else -> {}
                }
            }
            2 -> {
                val event = value as AppStateEvent
                val telemetryHub = target as TelemetryHub
                (telemetryHub.backend as KeyedExecutorService).execute(IndexedRunnable(telemetryHub, event, 24))
            }
            else -> {
                val sdkEvent = value as IBGSdkCoreEvent
                val hub = target as ExecutorHub
                if (sdkEvent == BackgroundStopEvent) {
                    // The synchronousDump setting is read only when StringUtils4.current() is
                    // non-null; otherwise the dump runs in the background.
                    val synchronous = if (StringUtils4.current() != null) BelmetorSettings.getInstance().synchronousDump else false
                    FlowUtils.logInfo("BELMETOR-Core", "Session ended. Dumping network diagnostics to cache")
                    FlowUtils.logDebug("BELMETOR-Core", "ND: " + hub.diagnostics)
                    val dump = IndexedFunctionLambda(hub, 21)
                    // A synchronous dump runs on the calling thread, while the other path queues
                    // it on the hub's executor under the name NetworkDiagnostics.
                    if (synchronous) {
                        dump.invoke()
                    } else {
                        val backgroundTask = BackgroundTask(dump, 25)
                        (hub.executor as BackgroundExecutor).execute("NetworkDiagnostics", backgroundTask)
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ResultCallback4 && other is FunctionAdapter) {
            // Kotlin function references compare their receiver, owner, name and signature, so
            // adapters with the same kind and target come out equal.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(1, target as ChangeFilter, ChangeFilter::class.java, "handleEvent",
                "handleEvent(Ljava/lang/Object;)V", 0)
            1 -> FunctionReferenceImpl(1, target as NotificationSequence, NotificationSequence::class.java, "handleEvent",
                "handleEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0)
            2 -> FunctionReferenceImpl(1, target as TelemetryHub, TelemetryHub::class.java, "dispatchAndUpdateCurrentState",
                "dispatchAndUpdateCurrentState(Lcom/instabug/library/core/eventbus/AppStateEvent;)V", 0)
            else -> FunctionReferenceImpl(1, target as ExecutorHub, ExecutorHub::class.java, "handleSDKCoreEvents",
                "handleSDKCoreEvents(Lcom/instabug/library/core/eventbus/coreeventbus/IBGSdkCoreEvent;)V", 0)
        }
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
