/*
 * Serializable data class that carries a VideoMeta as one kind of Block.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VideoBlock(
  val meta: VideoMeta,
) : Block()
