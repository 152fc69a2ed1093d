package unnamed

import android.widget.ImageView
import coil3.request.target

/**
 * Points a request at the image view it loads into.
 */
object ImageRequestTargets {
  fun target(requestBuilder: ImageRequestBuilder, imageView: ImageView) {
    requestBuilder.builder.target(imageView)
  }
}
