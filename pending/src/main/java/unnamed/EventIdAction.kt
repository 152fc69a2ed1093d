/*
 * EventAction subtype that carries a single event id string.
 */
package unnamed

class EventIdAction(val eventId: String) : EventAction()
