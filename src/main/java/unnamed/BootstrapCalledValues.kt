/*
 * Bundles a response, an optional payload and the usedBootstrapValue flag.
 */
package unnamed

data class BootstrapCalledValues(
    val response: Any,
    val payload: Any?,
    val usedBootstrapValue: Boolean
)
