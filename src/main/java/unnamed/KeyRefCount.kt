/*
 * Pairs a key with a mutable counter that starts at one.
 */
package unnamed

class KeyRefCount(val key: String) {
    var count = 1
}
