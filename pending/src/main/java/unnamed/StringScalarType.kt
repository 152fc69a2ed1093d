/*
 * Declares a named type that passes the fixed value 3 to EventBusDelegate.
 */
package unnamed

class StringScalarType(name: String) : EventBusDelegate(name, 3)
