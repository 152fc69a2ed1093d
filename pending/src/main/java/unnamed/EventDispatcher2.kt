/*
 * Stands between callers and an EventBackend. Every send forwards to the backend, with the success
 * callback wrapped in a DispatchCallback bound to this dispatcher. dispatchNext drains queued
 * events from the database manager's store, checking for ad events before ordinary ones. A channel
 * created at construction is collected in ioScope by a lambda tied to this object.
 */
package unnamed

import kotlin.coroutines.suspendCoroutine

class EventDispatcher2(
    ioScope: ChannelScope,
    val backend: EventBackend,
    val eventQueue: ServiceHolder
) : EventSink, EventBackend {

    val eventChannel = FileUtils3.createChannel(-1, 6, null)

    init {
        // Collection is set up in init, so it begins in ioScope as soon as the object exists.
        FlowUtils.launchIn(OnEachFlow(FlowUtils.asFlow(eventChannel), SwitchingSuspendLambda(19, this, null), 1), ioScope)
    }

    /**
     * Returns false only when neither poll yields an event its mapper accepts. Otherwise it
     * suspends until the CacheEntryStore wrapper resumes the continuation. Ad events are tried
     * first, so an ordinary event is sent only on a call where no ad event maps.
     */
    suspend fun dispatchNext(): Boolean {
        val manager = eventQueue.eventManager as EventDatabaseManager
        // Poll queued events until one maps to an ad event
        val adEvents = manager.events as EventStore
        val adMapper = QueuedEventMapper(14)
        // generateSequence stops at the first null poll, and mapNotNull skips polled items the
        // mapper rejects.
        val adEvent = generateSequence { AdEventPoller.INSTANCE.invoke(adEvents) }.mapNotNull { adMapper.invoke(it) }.firstOrNull() as AdEventData?
        if (adEvent != null) return suspendCoroutine<Boolean> { continuation ->
            val callback = CacheEntryStore(continuation)
            // The same wrapper serves as both success and error callback.
            sendAdWithCallbacks(adEvent, callback, callback)
        }
        val events = manager.events as EventStore
        val eventMapper = QueuedEventMapper(13)
        val event = generateSequence { EventPoller.INSTANCE.invoke(events) }.mapNotNull { eventMapper.invoke(it) }.firstOrNull() as EventData?
        return if (event != null) suspendCoroutine { continuation ->
            val callback = CacheEntryStore(continuation)
            sendWithCallbacks(event, callback, callback)
        } else false
    }

    override fun send(eventData: EventData) = sendWithCallbacks(eventData, null, null)

    override fun sendWithCallbacks(eventData: EventData, successCallback: SuccessCallback?, errorCallback: ErrorCallback?) =
        backend.sendWithCallbacks(eventData, DispatchCallback(this, successCallback, 1), errorCallback)

    override fun sendAd(eventData: AdEventData) = sendAdWithCallbacks(eventData, null, null)

    override fun sendAdWithCallbacks(eventData: AdEventData, successCallback: SuccessCallback?, errorCallback: ErrorCallback?) =
        backend.sendAdWithCallbacks(eventData, DispatchCallback(this, successCallback, 0), errorCallback)
}
