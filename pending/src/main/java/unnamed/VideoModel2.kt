/*
 * Holds a video's id, duration, url and renditions as an immutable value, with every field
 * nullable.
 */
package unnamed

data class VideoModel2(val id: String?, val duration: Double?, val url: String?, val renditions: List<RenditionObject?>?) {

    override fun toString(): String =
        "MediaAsset1(id=$id, duration=$duration, url=$url, renditions=$renditions)"
}
