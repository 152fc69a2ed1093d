/*
 * Network error carrying a message and response code, always reporting the general wrapper error
 * code.
 */
package unnamed

data class NetworkError2(
    val error: String,
    val responseCode: Int,
) : ErrorCodeProvider {
    override fun getErrorCode(): AdErrorCode = AdError.GeneralWrapperError

    override fun toString(): String = "NetworkError(error=$error, responseCode=$responseCode)"
}
