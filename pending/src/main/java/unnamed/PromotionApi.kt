/*
 * Builds a Retrofit QuestDataSource service, along with helpers that callers use around its calls.
 * getHeaders supplies headers carrying the user id and getTrackingParams describes the device,
 * while executeSafely turns network and conversion failures into null. Each response body first
 * passes through jsonFactory. It hands only bodies that start with a brace or bracket to the Moshi
 * converter, and yields null for anything else. The userId passed at construction is the only
 * instance state that the helpers read.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import unnamed.MoshiConverterFactory
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.pow
import kotlin.math.sqrt

class PromotionApi(context: Context, private val userId: String) {
    val service = Retrofit.Builder()
        .run {
            baseUrl("https://conduit.obdevik.com/")
            client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // BODY logs the headers and full bodies of every request and response.
                            level = HttpLoggingInterceptor.Level.BODY
                        },
                    )
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build(),
            )
            // Retrofit asks converter factories in the order they were added, so jsonFactory sees
            // each response first and reaches the Moshi factory through nextResponseBodyConverter.
            addConverterFactory(jsonFactory)
            addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            build()
        }.create(QuestDataSource::class.java)

    val isAvailable = true

    /**
     * Each call returns a new insertion-ordered map, so a caller can add entries without affecting
     * later calls.
     */
    fun getHeaders(): LinkedHashMap<String, String> =
        linkedMapOf(
            "Accept" to "application/json",
            "USER-ID" to userId,
        )

    /**
     * The device category is tv when uiMode reports a television; otherwise it is estimated from
     * the physical screen size.
     */
    fun getTrackingParams(actionGroupId: String?): LinkedHashMap<String, String> {
        val deviceType =
            if ((Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                DeviceType.tv
            } else {
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                // Dividing pixels by the physical dots per inch gives inches; for example, 1080 px
                // at 420 xdpi is about 2.57 in.
                val widthInches = screenWidth.toDouble() / Resources.getSystem().displayMetrics.xdpi
                val heightInches = screenHeight.toDouble() / Resources.getSystem().displayMetrics.ydpi
                // For example, with 2.57 in by 5.57 in (2340 px at 420 ydpi), the diagonal is
                // sqrt(6.61 + 31.04), about 6.14 in, which makes the device a phone.
                val diagonalInches = sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
                // Screens with a diagonal of 7 inches or more count as tablets
                if (diagonalInches >= 7.0) {
                    DeviceType.tablet
                } else {
                    DeviceType.phone
                }
            }

        // device_type is fixed as "android_os", and the tv/tablet/phone result goes into
        // device_category instead; send_ts is epoch milliseconds taken when this map is built.
        val params =
            linkedMapOf(
                "device_manufacturer" to Build.MANUFACTURER,
                "device_model" to Build.MODEL,
                "device_type" to "android_os",
                "device_category" to deviceType.name,
                "send_ts" to System.currentTimeMillis().toString(),
            )

        // The key is added only when an id is given, so a null id leaves it out entirely.
        actionGroupId?.let {
            params["action_group_id"] = it
        }

        return params
    }

    /**
     * Returns block's result, or null if it threw; a null from block and a failure both yield
     * null.
     */
    suspend fun <T> executeSafely(
        operation: String,
        block: suspend () -> T?,
    ): T? {
        return try {
            block()
        } catch (e: SocketTimeoutException) {
            Log.e("PromotionApi", "$operation: Network timeout", e)
            null
        } catch (e: UnknownHostException) {
            Log.e("PromotionApi", "$operation: Network unavailable", e)
            null
        } catch (e: HttpException) {
            Log.e("PromotionApi", "$operation: HTTP Error ${e.code()}", e)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PromotionApi", "$operation: Unexpected error", e)
            null
        }
    }

    companion object {
        // Skips responses that aren't JSON instead of failing their conversion
        private val jsonFactory =
            object : Converter.Factory() {
                override fun responseBodyConverter(
                    type: Type,
                    annotations: Array<Annotation>,
                    retrofit: Retrofit,
                ): Converter<ResponseBody, *>? {
                    // The delegate is the next factory after this one that can convert the type,
                    // such as the Moshi converter added afterwards.
                    val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
                    return Converter<ResponseBody, Any?> { value ->
                        try {
                            // peek() reads a copy of the buffered body without consuming it, so
                            // readByteString below still gets every byte. Leading whitespace makes
                            // a body count as non-JSON.
                            val clonedJson = value.source().peek().readUtf8()
                            if (clonedJson.startsWith("{") || clonedJson.startsWith("[")) {
                                // Rebuilds a body from the full bytes, keeping the original
                                // content type, for the delegate to parse.
                                delegate.convert(value.source().readByteString().toResponseBody(value.contentType()))
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            // Any failure while reading or converting is logged and gives null
                            // instead of propagating to the Retrofit call.
                            Log.e("PromotionApi", "Decode failed: ${e.message}")
                            null
                        }
                    }
                }
            }
    }
}
