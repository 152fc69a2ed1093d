/*
 * Pairs a key path with an IndexedCallback built from the value and 8.
 */
package unnamed

class KeyPathCallback(val keyPath: AnimationKeyPath, value: Int?) {
    val callback: IndexedCallback = IndexedCallback(value, 8)
}
