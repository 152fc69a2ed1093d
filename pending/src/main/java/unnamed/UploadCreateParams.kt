/*
 * Input for creating an upload, where both fields default to AbsentValue and toString prints under
 * the name UploadsCreate.
 */
package unnamed

data class UploadCreateParams(
    val downloadUrl: OptionalInput<String> = AbsentValue,
    val file: OptionalInput<*> = AbsentValue,
) {
    override fun toString(): String = "UploadsCreate(downloadUrl=$downloadUrl, file=$file)"
}
