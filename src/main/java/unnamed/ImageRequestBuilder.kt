package unnamed

import android.content.Context
import coil3.request.ImageRequest

/**
 * A Coil request under construction whose source is set through [data].
 */
class ImageRequestBuilder(context: Context) {
  val builder = ImageRequest.Builder(context)

  var data: Any? = null

  fun build(): ImageRequest = builder.data(data).build()
}
