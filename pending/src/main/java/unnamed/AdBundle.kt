/*
 * Pairs one inline ad with the wrapper ads listed alongside it.
 */
package unnamed

internal data class AdBundle(val ad: InLineAd, val wrappers: List<WrapperAd>)
