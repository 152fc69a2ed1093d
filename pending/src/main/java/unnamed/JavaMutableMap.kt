/*
 * Declares an empty interface extending a read-only Map with non-null Any keys and values.
 */
package unnamed

interface JavaMutableMap : Map<Any, Any> {}
