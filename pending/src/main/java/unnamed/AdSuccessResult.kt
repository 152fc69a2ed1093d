/*
 * Holds an inline ad plus the wrapper ads around it as a successful AdLoadResult.
 */
package unnamed

data class AdSuccess(
    val ad: InLineAd,
    val wrappers: List<WrapperAd>
) : AdLoadResult {
    override fun toString(): String = "Success(ad=$ad, wrappers=$wrappers)"
}
