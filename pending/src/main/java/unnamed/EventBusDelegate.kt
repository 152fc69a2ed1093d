/*
 * Pairs one target object with an int kind, and each method casts target to the single type it
 * works with. That type is a ConcurrentHashMap of subscribers, an EventSubject, a
 * SubscriberRegistry, a set of subscription ids, a keyframe List or an s7n host. The constructors
 * fix this pairing, and a method only gets past its cast when target has the type it expects.
 * dispatch and toString also branch on kind.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

// Shared base class: the kind decides what the target object is and which branch each method takes.
abstract class EventBusDelegate : KeyframeSource, MeasurementComponent {

    /**
     * Read by dispatch and toString, and by the one-argument constructor to choose a default
     * target. The s7n constructor sets it to 7.
     */
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Defaults by kind: 4 gives an EventSubject, 5 a set compared by identity, so equal but
     * distinct ids are kept apart, and 6 a SubscriberRegistry(0). Any other kind, 0 included, gets
     * the ConcurrentHashMap that dispatch and dispatchError read.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            4 -> EventSubject()
            5 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            6 -> SubscriberRegistry(0)
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(host: s7n) {
        kind = 7
        // A null host throws NullPointerException before anything is stored.
        Preconditions.checkNotNull(host)
        target = host
    }

    override fun getContext(): Context = throw NullPointerException()

    override fun getClock(): Clock = throw NullPointerException()

    override fun getWorker(): MeasurementWorker = throw NullPointerException()

    /**
     * Returns true for an empty list, or for exactly one element whose isStatic is true. With two
     * or more elements it returns false whatever their flags.
     */
    override fun isStatic(): Boolean {
        val list = target as List<*>
        return list.isEmpty() ||
                (list.size == 1 && (list[0] as Keyframe2).isStatic)
    }

    override fun getKeyframes(): List<*> = target as List<*>

    /**
     * Kind 0 delivers to every map key, kind 4 posts to the EventSubject, and every other kind
     * hands the event to target cast as SubscriberRegistry.
     */
    fun dispatch(event: Any?) {
        when (kind) {
            0 -> {
                val listeners = (target as ConcurrentHashMap<*, *>).keys
                // Each subscriber runs inside its own try block, so an Exception from one is
                // reported and the loop moves on. A null message is reported as "".
                for (subscriber in listeners) {
                    subscriber as ResultCallback4?
                    val current = ConfigHolder3.current
                    val action = DispatchLambda4(subscriber, event, 0)
                    try {
                        action.invoke()
                    } catch (e: Exception) {
                        val message = e.message ?: ""
                        ErrorReporter.report(message, "BELMETOR-Core", e)
                    }
                }
            }
            4 -> {
                // Any Throwable from post, Errors included, is logged instead of rethrown.
                try {
                    (target as EventSubject).post(event)
                } catch (e: Throwable) {
                    Logger5.error(
                        "BELMETOR-Core",
                        "Error while posting event: ${e.message}",
                        e
                    )
                }
            }
            else -> {
                (target as SubscriberRegistry).dispatch(event)
            }
        }
    }

    abstract fun onEnabled()

    abstract fun onDisabled()

    fun dispatchError(throwable: Throwable) {
        val set = (target as ConcurrentHashMap<*, *>).keys
        // Only keys that are ErrorSubscriber instances are visited, and each is passed to
        // ComposeNodeHelper.touch first.
        for (item in set.filterIsInstance(ErrorSubscriber::class.java)) {
            ComposeNodeHelper.touch(item)
            val current = ConfigHolder3.current
            val action = DependencyFactory2(throwable, 9)
            try {
                action.invoke()
                // No delivery remains for these subscribers; the exception is caught and reported below.
                throw NullPointerException()
            } catch (e: Exception) {
                val message = e.message ?: ""
                ErrorReporter.report(message, "BELMETOR-Core", e)
            }
        }
    }

    /**
     * Runs CacheEntryAction against the registry and reports an Exception instead of propagating
     * it. It then returns the registry map's value for listener, and !! throws if no entry exists.
     */
    fun subscribe(listener: ResultCallback4): Disposable2 {
        val dispatcher: EventBusDelegate = target as SubscriberRegistry
        val current = ConfigHolder3.current
        val action = CacheEntryAction(dispatcher, listener, 1)
        try {
            action.invoke()
        } catch (e: Exception) {
            val message = e.message
            ErrorReporter.report(message ?: "", "BELMETOR-Core", e)
        }
        @Suppress("UNCHECKED_CAST")
        return (dispatcher.target as ConcurrentHashMap<Any, Any>)[listener]!!
            as Disposable2
    }

    /**
     * Wraps channel in a ConsumerObserver, subscribes that observer to the EventSubject, and
     * returns the same instance.
     */
    fun subscribeFlow(channel: BitmapSink): ConsumerObserver {
        val subject = target as EventSubject
        val errorHandler = ErrorHandlerLambda(11)
        val observer = ConsumerObserver(channel, errorHandler)
        subject.subscribe(observer)
        return observer
    }

    /**
     * onEnabled fires only when the set goes from empty to non-empty, and onDisabled only when a
     * successful removal empties it. Example: add a, add b gives one onEnabled; remove a does
     * nothing; remove b fires onDisabled. Removing an unknown sid does nothing.
     */
    fun updateSubscription(sid: Any?, subscribed: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val subscriptions = target as MutableSet<Any?>
        val wasEmpty = subscriptions.isEmpty()
        if (subscribed) {
            subscriptions.add(sid)
            if (wasEmpty) onEnabled()
        } else {
            if (subscriptions.remove(sid) && subscriptions.isEmpty()) {
                onDisabled()
            }
        }
    }

    fun release() {
        val worker = (target as s7n).worker
        s7n.checkInitialized(worker)
        worker.release()
    }

    override fun toString(): String =
        when (kind) {
            // Kind 2 prints "values=" plus contentToString, so [1, 2] gives "values=[1, 2]". An
            // empty list gives "".
            2 -> {
                val sb = StringBuilder()
                val values = target as List<*>
                if (values.isNotEmpty()) {
                    sb.append("values=")
                    sb.append(values.toTypedArray().contentToString())
                }
                sb.toString()
            }
            else -> super.toString()
        }

    override fun zzaV(): ProviderSupplier =
        throw NullPointerException()

    override fun zzaW(): ServiceLogger = throw NullPointerException()
}
