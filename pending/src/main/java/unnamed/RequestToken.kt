/*
 * Pairs a token with its start time plus mutable items, completion flag and count.
 */
package unnamed

class RequestToken(val token: Token, val startTime: Long) {
    var items: ArrayList<Any>? = null
    var done: Boolean = false
    var count: Int = 0
}
