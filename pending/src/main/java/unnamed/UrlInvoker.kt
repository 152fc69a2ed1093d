/*
 * Adapts action into a url callback that always supplies context; both kind branches call it the
 * same way.
 */
package unnamed

class UrlInvoker(
    private val action: (String, PostData) -> Unit,
    private val context: PostData,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(url: String) = when (kind) {
        0 -> action(url, context)
        else -> action(url, context)
    }
}
