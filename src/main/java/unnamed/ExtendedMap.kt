/*
 * Read-only Map type that also offers copy(), whose result is untyped.
 */
package unnamed

interface ExtendedMap<K,V> : Map<K,V>{

    fun copy(): Any?
}
