/*
 * Wraps track as a one-argument function: kind 0 passes value second, other kinds first.
 */
package unnamed

class ClickTrackingAction(
    val track: (String, String?, String) -> Unit,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> track("text_link", value, "quest")
            else -> track(value, null, "top_rated")
        }
    }
}
