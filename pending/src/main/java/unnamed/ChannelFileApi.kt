/*
 * Declares Retrofit multipart POST endpoints that upload one part, as a channel image or as a
 * file. The channel is addressed by its type and id in the path, and each call returns a
 * RetrofitCall of UploadFileResponse.
 */
package unnamed

import io.getstream.chat.android.client.api.models.UploadFileResponse
import io.getstream.chat.android.client.call.RetrofitCall
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Tag

@Push
public interface ChannelFileApi {

  /**
   * The progress callback travels as the request's tag rather than in the body, so interceptors
   * can read it. It may be null.
   */
  @POST(value = "/channels/{type}/{id}/image")
  @Multipart
  public fun uploadChannelImage(
    @Path(value = "type") channelType: String,
    @Path(value = "id") channelId: String,
    @Part file: MultipartBody.Part,
    @Tag progressCallback: aof?
  ): RetrofitCall<UploadFileResponse>

  /**
   * Same shape as the image upload, but posts to the file path.
   */
  @POST(value = "/channels/{type}/{id}/file")
  @Multipart
  public fun uploadChannelFile(
    @Path(value = "type") channelType: String,
    @Path(value = "id") channelId: String,
    @Part file: MultipartBody.Part,
    @Tag progressCallback: aof?
  ): RetrofitCall<UploadFileResponse>
}
