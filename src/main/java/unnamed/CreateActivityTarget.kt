/*
 * Holds a result, a success flag and an optional message list.
 */
package unnamed

data class CreateActivityTarget(
    val result: Result2?, val successful: Boolean, val messages: List<*>?
)
