package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class PostTagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tag = request.tag(ProgressCallback::class.java)
        // Tagged requests are re-posted with their body wrapped together with the tag.
        if (tag != null) {
            val wrapper = request.newBuilder()
            // post() forces the method to POST. A tagged request without a body throws
            // NullPointerException here.
            wrapper.post(GzipBodyWrapper(request.body!!, tag))
            return chain.proceed(wrapper.build())
        }
        return chain.proceed(request)
    }
}
