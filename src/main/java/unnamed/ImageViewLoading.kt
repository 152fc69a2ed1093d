package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.obdavex.mva.core.extensions.addCoilPlaceholderIfNeeded
import com.obdavex.mva.core.extensions.loadImage

/**
 * Image loading helpers the create-event screen calls as static functions.
 */
object ImageViewLoading {
  fun loadUrl(imageView: ImageView, url: String?, @DrawableRes placeholder: Int?) =
    imageView.loadImage(url, placeholder)

  /** Placeholder and circle-crop option, as the project's Coil requests apply them. */
  fun applyDefaults(requestBuilder: ImageRequestBuilder, @DrawableRes placeholder: Int?, isCircleCrop: Boolean) =
    requestBuilder.builder.addCoilPlaceholderIfNeeded(placeholder, isCircleCrop)
}
