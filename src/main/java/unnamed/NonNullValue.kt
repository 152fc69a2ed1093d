/*
 * Wraps a single non-nullable String value with no other behaviour.
 */
package unnamed

class NonNullValue(val value: String)
