/*
 * Holds a command's five text fields and caches their hash when built.
 */
package unnamed

data class CommandInnerEntity(
    val name: String,
    val description: String,
    val args: String,
    val set: String,
    val channelType: String
) {
    var cachedHashCode: Int = hashCode()
}
