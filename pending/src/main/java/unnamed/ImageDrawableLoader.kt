/*
 * Loads an image into a ShapeableImageView off the main thread and picks transformations for each
 * image option. loadDrawable runs requestDrawable on the IO dispatcher with the caller's
 * callbacks, starts animated results, and then sets the drawable on the view. applyTransformations
 * maps none, circle and rounded-corner options onto an ImageRequestBuilder and returns that same
 * builder for chaining.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers

public object ImageDrawableLoader {

  public suspend fun ShapeableImageView.loadDrawable(
    source: Any?,
    drawable: Drawable?,
    options: AppHelpers2,
    onSuccess: () -> Unit,
    onError: () -> Unit
  ): Unit {
    val context = this.context
    val result: Drawable? = CoroutineLauncher.runOn(Dispatchers.IO) {
      requestDrawable(
        context,
        drawable,
        source,
        options,
        onSuccess,
        onError
      )
    }
    // A null result leaves the view's current image untouched.
    if (result == null) return
    // Animated results start playing before they are shown.
    if (result is DrawableWrapper && result.drawable is AnimatedImageDrawable) {
      (result.drawable as AnimatedImageDrawable).start()
    } else if (result is AnimatableDrawable) {
      result.start()
    }

    this.setImageDrawable(result)
  }

  /** Sets the transformations that match the given image options. */
  @JvmStatic
  public fun ImageRequestBuilder.applyTransformations(options: AppHelpers2):
      ImageRequestBuilder {
    if (options is NoneOption) {
      return this
    }
    if (options is CircleOption) {
      this.transformations = CommonUtils2.toUnmodifiableList(mutableListOf<Transformation>(CircleTransformation()))
      return this
    }
    if (options !is RoundedCorners) {
      // Any option type other than the three handled here fails instead of loading untransformed.
      throw NoWhenBranchMatchedException()
    }
    this.transformations = CommonUtils2.toUnmodifiableList(mutableListOf<Transformation>(RoundedCornersTransformation(options.radius)))
    return this
  }
}
