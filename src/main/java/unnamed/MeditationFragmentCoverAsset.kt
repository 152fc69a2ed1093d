/*
 * Holds a cover asset URL and prints it as CoverAsset(url=...).
 */
package unnamed

data class MeditationFragmentCoverAsset(
    val url: String
) {
    override fun toString(): String {
        return "CoverAsset(url=" + url + ")"
    }
}
