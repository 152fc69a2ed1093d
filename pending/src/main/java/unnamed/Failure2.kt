/*
 * Data record pairing an AdError with the failing VastWrapper and its wrapper chain.
 */
package unnamed

internal data class Failure2(
    val error: AdError,
    val wrapper: VastWrapper,
    val wrappers: List<VastWrapper>,
) : SourceItem {
    override fun toString(): String = "Failure(error=$error, wrapper=$wrapper, wrappers=$wrappers)"
}
