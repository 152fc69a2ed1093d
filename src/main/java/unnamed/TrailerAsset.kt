/*
 * An immutable trailer record in which only name, thumbnailUrl and renditions may be null.
 */
package unnamed

data class TrailerAsset(val id: String, val url: String, val name: String?, val duration: Double, val thumbnailUrl: String?, val renditions: List<*>?)
