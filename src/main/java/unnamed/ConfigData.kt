/*
 * Pairs an untyped configuration map with a Long timestamp.
 */
package unnamed

data class ConfigData(
    val config: Map<*, *>,
    val timestamp: Long
)
