/*
 * Adapts a StreamableContent to an OkHttp RequestBody by forwarding its length, media type and
 * writing, and reports it as one-shot when the content is OneShotContent.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

internal class DelegatingRequestBody(val delegate: StreamableContent): RequestBody() {
  override fun contentLength() = delegate.contentLength

  override fun contentType() = delegate.contentType.toMediaType()

  override fun isOneShot() = delegate is OneShotContent

  override fun writeTo(sink: BufferedSink) = delegate.writeTo(sink)
}
