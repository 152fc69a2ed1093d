/*
 * Passes each HTTP request through the OkHttp chain unchanged and returns its response. The
 * companion's isPlainText extension judges whether a body buffer holds text by decoding up to 16
 * UTF-8 code points from a copy of its first 64 bytes.
 */
package unnamed

import java.io.EOFException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class ChatHttpInterceptor : Interceptor {
    val logger : TaggedDelegate by lazyValue(this, "Chat:Http")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request : Request = chain.request()
        return chain.proceed(request)
    }

    companion object {
        // Treats the buffer as text when its first 16 code points hold no non-whitespace control characters
        @JvmStatic
        fun Buffer.isPlainText(): Boolean {
            return try  {
                val prefix: Buffer = Buffer()
                val byteCount = this.size
                // The buffer is copied rather than read, so it keeps all its bytes for later
                // readers, and the copy holds at most 64 bytes.
                this.copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
                var i = 0
                while (i < 16) {
                    if (prefix.exhausted())
                        break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }

                    ++i
                }

                true
            } catch (e: EOFException) {
                false
            }
        }
    }
}
