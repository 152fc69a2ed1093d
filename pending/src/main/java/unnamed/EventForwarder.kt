package unnamed

/**
 * The class forwards events to the {@link MessageEventHandler}.
 */
class EventForwarder
/**
 * Creates a new instance.
 *
 *
 * @param messageEventHandler a callback {@link MessageEventHandler} which will handle the events.
 */
    (
    /**
     * A callback which will handle the events.
     */
    val messageEventHandler: MessageEventHandler
) : EventListener {
  override fun onEvent(event: BaseEvent) {
    // Only NewMessageEvent is accepted; any other event type throws ClassCastException here.
    messageEventHandler.handle(event as NewMessageEvent)
  }

}
