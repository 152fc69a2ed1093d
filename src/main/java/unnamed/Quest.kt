/*
 * Holds a quest's id and its language string.
 */
package unnamed

data class Quest(
    val id:String,
    val language:String,
)
