/*
 * Wraps an untyped Map as a PayloadSource, exposing it unchanged as payload.
 */
package unnamed

internal class MapPayload(val payload: Map<*, *>) : PayloadSource
