/*
 * Wraps a fixed AdErrorCode and returns it through the ErrorCodeProvider interface.
 */
package unnamed

class AdErrorCodeHolder(
    private val adErrorCode: AdErrorCode,
) : ErrorCodeProvider {
    override fun getAdErrorCode(): AdErrorCode = adErrorCode
}
