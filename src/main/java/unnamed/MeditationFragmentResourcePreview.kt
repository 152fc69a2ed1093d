/*
 * Wraps a subtype string; toString labels it OnResourcePreview.
 */
package unnamed

data class MeditationFragmentResourcePreview(val subtype: String) {
    override fun toString() = "OnResourcePreview(subtype=$subtype)"
}
