/*
 * Defines a BugEvent subtype whose Long value is taken but not stored.
 */
package unnamed

class ForceRestartReason(value: Long) : BugEvent()
