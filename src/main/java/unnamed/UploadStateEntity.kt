/*
 * Records an upload status code and an optional error message.
 */
package unnamed

data class UploadStateEntity(
    val statusCode: Int,
    val errorMessage: String?
)
