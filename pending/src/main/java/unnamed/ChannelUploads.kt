/*
 * Uploads a local file or image to a channel through the CDN API as one multipart form part, runs
 * the call synchronously with execute(), and turns a successful response into the chat model
 * types. Both functions build the request body the same way from the file's media type, pass the
 * optional progress callback through, and return any Failure unchanged.
 */
package unnamed

import io.getstream.chat.android.models.UploadedFile
import io.getstream.chat.android.models.UploadedImage
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun ChannelRepository.uploadFile(
    channelType: String,
    channelId: String,
    file: File,
    progress: ProgressCallback?
): Result<UploadedFile> {
    // The cast throws ClassCastException when apiHolder is not a CdnApiService, before any request
    // is built.
    val enrichUrlApi = apiHolder as CdnApiService
    val userId = currentUserId()
    val body = file.asRequestBody(file.mediaType())
    // The form field is named "file", and the part carries the local file name as its filename.
    val filePart = MultipartBody.Part.createFormData("file", file.name, body)

    val response = if (progress != null) {
        enrichUrlApi.cdnApi.uploadFile(channelType, channelId, filePart, progress).execute()
    } else {
        enrichUrlApi.cdnApi.uploadFile(channelType, channelId, filePart, null).execute()
    }

    // Only a Success is rebuilt, from response.value.a and response.value.b; a Failure already has
    // the needed Result type and is returned as it stands.
    return when (response) {
        is Success -> Success(UploadedFile(response.value.a, response.value.b))
        is Failure -> response
    }
}

suspend fun ChannelRepository.uploadImage(
    channelType: String,
    channelId: String,
    file: File,
    progress: ProgressCallback?
): Result<UploadedImage> {
    val enrichUrlApi = apiHolder as CdnApiService
    val userId = currentUserId()
    val body = file.asRequestBody(file.mediaType())
    val filePart = MultipartBody.Part.createFormData("file", file.name, body)
    val response = if (progress != null) {
        enrichUrlApi.cdnApi.uploadImage(channelType, channelId, filePart, progress).execute()
    } else {
        enrichUrlApi.cdnApi.uploadImage(channelType, channelId, filePart, null).execute()
    }

    // As in uploadFile, a Success becomes an UploadedImage, here built from response.value.a
    // alone.
    return when (response) {
        is Success -> Success(UploadedImage(response.value.a))
        is Failure -> response
    }
}
