/*
 * A serializable pair of video type and source; its companion receives the generated serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VideoMeta(val type: String, val src: String) {

    companion object
}
