/*
 * Wraps an AdError so it can be reported through ErrorCodeProvider.
 */
package unnamed

data class NoAdsError(private val adErrorCode: AdError) : ErrorCodeProvider {

    override fun getErrorCode(): AdError = adErrorCode
}
