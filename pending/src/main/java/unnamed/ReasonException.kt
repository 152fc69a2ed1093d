/*
 * Wraps a single Reason as an EventAction subtype.
 */
package unnamed

class ReasonException(val reason: Reason) : EventAction()
